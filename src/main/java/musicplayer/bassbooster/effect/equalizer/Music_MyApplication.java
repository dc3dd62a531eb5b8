package musicplayer.bassbooster.effect.equalizer;

import android.app.Application;

import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

public class Music_MyApplication extends Application {
    public static AppOpenManager appOpenManager = new AppOpenManager();
    /**
     * A process-wide flag that resets to false whenever the process restarts.
     */
    private static boolean firstbool = false;

    /**
     * Holds whether a full-screen ad is on screen, so that returning to the app does not count as
     * a new app open.
     */
    public static class AppOpenManager {
        public boolean isAdShow = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are set up here, before any activity reads the theme position or other
        // settings.
        PreferencesUtility.init(this);
    }

    public static String get_Admob_native_Id() {
        return "ca-app-pub-3940256099942544/2247696110";
    }

    public static String get_Admob_interstitial_Id() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    public static void setfirstbool(boolean value) {
        firstbool = value;
    }

    public static boolean getfirstbool() {
        return firstbool;
    }
}
