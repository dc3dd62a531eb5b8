/*
 * Persists the chosen theme index in the default shared preferences. init must run before either
 * accessor, because both use the static handle it stores. An unset index reads as 0, and the
 * setter writes asynchronously through apply.
 */
package musicplayer.bassbooster.effect.equalizer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferencesUtility {
    private static final String THEME_POSITION = "theme_position";
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getThemePosition() {
        return mPreferences.getInt(THEME_POSITION, 0);
    }

    public static void setThemePosition(int position) {
        mPreferences.edit().putInt(THEME_POSITION, position).apply();
    }
}
