/*
 * Opens this app's details page in the system settings when the dialog button is pressed, so that
 * permissions can be granted there by hand.
 */
package g.a.a.a.a;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import musicplayer.bassbooster.effect.equalizer.activity.PermissionActivity;

/**
 * OK in the never-ask-again dialog: opens this app's page in the system settings.
 */
public class q1 implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public q1(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package URI names this app, so settings opens its own page; the dialog and which
        // button was pressed are not read.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
