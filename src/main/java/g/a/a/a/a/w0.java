/*
 * Opens the link string held by the home activity in any app that handles a view intent; the
 * string is read when clicked, not when built.
 */
package g.a.a.a.a;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;

/**
 * The gift button: opens the promo link in a browser.
 */
public class w0 implements View.OnClickListener {
    public final MainActivity activity;

    public w0(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.qurekaLink)));
    }
}
