package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;

/**
 * Shows the default theme as the equalizer screen's background.
 */
public class g0 extends d0 {
    public g0(EqualizerActivity activity) {
        // Index 0 is the default theme; the shared list must be non-empty.
        super(activity, activity.img_background, MainActivity.app_themesList.get(0));
    }
}
