package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;

/**
 * Shows the default theme as the theme picker's background.
 */
public class m1 extends d0 {
    public m1(Music_ThemeSelectActivity activity) {
        // Index 0 needs a non-empty shared list; otherwise this throws.
        super(activity, activity.imgapp_bg, MainActivity.app_themesList.get(0));
    }
}
