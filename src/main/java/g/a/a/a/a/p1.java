package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.PermissionActivity;

/**
 * Ends the permission screen's two-second window for a second back press.
 */
public class p1 implements Runnable {
    public final PermissionActivity activity;

    public p1(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once cleared, a later back press starts a new window instead of exiting.
        activity.doubleBackToExitPressedOnce = false;
    }
}
