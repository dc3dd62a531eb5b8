package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;

/**
 * The volume tab: shows the volume page and marks its tab selected.
 */
public class h0 extends e0 {
    public h0(EqualizerActivity activity) {
        // true swaps the visibilities e0 sets, so the volume page shows.
        super(activity, true);
    }
}
