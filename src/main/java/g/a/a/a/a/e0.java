package g.a.a.a.a;

import android.view.View;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;

/**
 * The equalizer tab: shows the equalizer page and marks its tab selected; h0 does the same for
 * the volume page.
 */
public class e0 implements View.OnClickListener {
    public final EqualizerActivity a;
    public final boolean b;

    public e0(EqualizerActivity activity) {
        this(activity, false);
    }

    public e0(EqualizerActivity activity, boolean volumePage) {
        a = activity;
        b = volumePage;
    }

    @Override
    public void onClick(View view) {
        int equalizer = b ? View.GONE : View.VISIBLE;
        int volume = b ? View.VISIBLE : View.GONE;
        a.view1.setVisibility(equalizer);
        a.equalizer_sel.setVisibility(equalizer);
        a.volume_unsel.setVisibility(equalizer);
        a.view2.setVisibility(volume);
        a.volume_sel.setVisibility(volume);
        a.equalizer_unsel.setVisibility(volume);
    }
}
