/*
 * Loads the theme at the position saved in the preferences as the home screen background, through
 * d0's constructor; that saved index must lie inside the given list, or get throws.
 */
package g.a.a.a.a;

import java.util.ArrayList;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.models.ThemeModel;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

/**
 * Shows the stored theme in the home screen's background.
 */
public class b1 extends d0 {
    public b1(MainActivity.SetGlobalTheme task, ArrayList<ThemeModel> themes) {
        super(MainActivity.music_theme_bg.getContext(), MainActivity.music_theme_bg, themes.get(PreferencesUtility.getThemePosition()));
    }
}
