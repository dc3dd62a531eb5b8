package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.FeedbackActivity;

/**
 * The feedback screen's back button.
 */
public class j0 extends i0 {
    public j0(FeedbackActivity activity) {
        // Behaves exactly like the back key on the feedback screen.
        super(activity);
    }
}
