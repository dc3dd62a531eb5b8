package g.a.a.a.a;

import java.util.ArrayList;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.models.ThemeModel;

/**
 * Shows the default theme in the home screen's background.
 */
public class a1 extends d0 {
    /**
     * The task argument plays no part here; the first theme is always shown.
     */
    public a1(MainActivity.SetGlobalTheme task, ArrayList<ThemeModel> themes) {
        // get(0) throws on an empty list, so callers must pass at least one theme.
        super(MainActivity.music_theme_bg.getContext(), MainActivity.music_theme_bg, themes.get(0));
    }
}
