package g.a.a.a.a;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;

/**
 * Shows theme i as the theme picker's background.
 */
public class j1 extends d0 {
    public j1(Music_ThemeSelectActivity activity, int i) {
        // i indexes the shared theme list and must be in range.
        super(activity, activity.imgapp_bg, MainActivity.app_themesList.get(i));
    }
}
