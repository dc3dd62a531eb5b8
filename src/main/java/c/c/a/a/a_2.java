package c.c.a.a;

import c.e.a.g_2;
import c.e.a.h_2;

import musicplayer.bassbooster.effect.equalizer.models.ThemeModel;

/**
 * The app's outlined helpers for loading a theme's background.
 */
public class a_2 {
    public static g_2 Q(ThemeModel theme, h_2 requestManager) {
        return requestManager.m(theme.getDrawableId());
    }

    public static g_2 P(g_2 request) {
        return request;
    }
}
