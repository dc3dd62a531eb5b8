package g.a.a.a.a;

import android.view.View;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;

/**
 * The equalizer tab: shows the equalizer page and marks its tab selected; h0 does the same for
 * the volume page.
 */
public class e0 implements View.OnClickListener {
    public final EqualizerActivity activity;
    public final boolean volumePage;

    /**
     * The one-argument form always shows the equalizer page.
     */
    public e0(EqualizerActivity activity) {
        this(activity, false);
    }

    public e0(EqualizerActivity activity, boolean volumePage) {
        this.activity = activity;
        this.volumePage = volumePage;
    }

    @Override
    public void onClick(View view) {
        // Each page's own view, its tab's selected mark and the other tab's unselected mark share
        // one visibility, so exactly one tab looks selected.
        int equalizer = volumePage ? View.GONE : View.VISIBLE;
        int volume = volumePage ? View.VISIBLE : View.GONE;
        activity.view1.setVisibility(equalizer);
        activity.equalizer_sel.setVisibility(equalizer);
        activity.volume_unsel.setVisibility(equalizer);
        activity.view2.setVisibility(volume);
        activity.volume_sel.setVisibility(volume);
        activity.equalizer_unsel.setVisibility(volume);
    }
}
