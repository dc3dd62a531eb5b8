/*
 * Builds, without starting it, an Intent for Music_ThemeSelectActivity that carries the caller's
 * string under "style_selector_what"; the tests pass "style_selector_nowplaying".
 */
package musicplayer.bassbooster.effect.equalizer.util;

import android.content.Context;
import android.content.Intent;

import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;

public class NavigationUtils {
    public static Intent getNavigateToStyleSelectorIntent(Context context, String what) {
        Intent intent = new Intent(context, Music_ThemeSelectActivity.class);
        intent.putExtra("style_selector_what", what);
        return intent;
    }
}
