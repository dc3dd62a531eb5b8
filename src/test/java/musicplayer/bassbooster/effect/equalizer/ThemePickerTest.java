/*
 * Walks the theme flow: item 6 of MainActivity's drawer opens the picker, a pick at grid position
 * 5 is stored, and the home screen then shows the matching background. A second test checks that a
 * stored position sets the picker's own background and that recreating the picker does not stack a
 * second fragment. Both tests reset Music_MyApplication's first flag and wait for MainActivity's
 * startup to set it again before they touch themes.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.DuoDrawerLayout;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.MenuView;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentThemeSelector;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

@RunWith(RobolectricTestRunner.class)
public class ThemePickerTest {
    @Test
    public void pickedThemeIsStoredAndShownAtHome() throws InterruptedException {
        Music_MyApplication.setfirstbool(false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Idle.until polls for up to 500 rounds of 10 ms and then carries on even if the flag is
        // still false, so a slow startup shows up as a later failed assertion, not a timeout.
        Idle.until(Music_MyApplication::getfirstbool);
        // Clicks menu position 6 and keeps the intent it starts, so the picker is built with
        // exactly what the home screen sent.
        shadowOf((MenuView) ((DuoDrawerLayout) home.get().findViewById(R.id.drawer)).getMenuView()).performItemClick(6);
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        // Home is paused and stopped as it would be under the picker, so the later restart and
        // resume run its stored-theme lookup again.
        home.pause().stop();

        Music_ThemeSelectActivity picker = Robolectric.buildActivity(Music_ThemeSelectActivity.class, open).setup().get();
        shadowOf(picker.getMainLooper()).idle();
        FragmentThemeSelector selector = (FragmentThemeSelector) picker.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(25, selector.gridView.getAdapter().getCount());
        // Positions count from 0 and drawable names from 1: position 5 gives theme_bg6, as
        // position 7 gives theme_bg8 below.
        selector.gridView.performItemClick(null, 5, 5);
        assertEquals(5, PreferencesUtility.getThemePosition());
        // Selection lives in MainActivity's static app_themesList, and only the picked entry is
        // marked.
        assertTrue(MainActivity.app_themesList.get(5).isSelected());
        assertFalse(MainActivity.app_themesList.get(0).isSelected());

        picker.btn_back.performClick();
        assertTrue(picker.isFinishing());
        home.restart().resume();
        assertEquals(R.drawable.theme_bg6, shadowOf(MainActivity.music_theme_bg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void storedThemeIsThePickerBackgroundAndItsSelectorOneAfterRecreation() throws InterruptedException {
        Music_MyApplication.setfirstbool(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Idle.until(Music_MyApplication::getfirstbool);
        PreferencesUtility.setThemePosition(7);
        ActivityController<Music_ThemeSelectActivity> picker = Robolectric.buildActivity(Music_ThemeSelectActivity.class,
                new Intent().putExtra("style_selector_what", "style_selector_nowplaying")).setup();
        // Stored position 7 becomes the picker's own background, theme_bg8.
        assertEquals(R.drawable.theme_bg8, shadowOf(picker.get().imgapp_bg.getDrawable()).getCreatedFromResId());

        // After recreate the container holds exactly one child, so the fragment the framework
        // restores is not joined by a second one added again.
        picker.recreate();
        assertEquals(1, ((ViewGroup) picker.get().findViewById(R.id.fragment_container)).getChildCount());
    }
}
