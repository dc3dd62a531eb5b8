/*
 * Starts the video search screen from the home activity when the attached view is clicked; the
 * activity is kept only to build and launch that intent.
 */
package g.a.a.a.a;

import android.content.Intent;
import android.view.View;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.SearchVideoActivity;

/**
 * The search button: opens the video search.
 */
public class d1 implements View.OnClickListener {
    public final MainActivity activity;

    public d1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SearchVideoActivity.class));
    }
}
