/*
 * Checks MainActivity's home screen under Robolectric. The albums and videos buttons, and page
 * changes, switch the title, the fragment and which button shows the pressed color. The Videos
 * page hides content_root and Musics shows it again. A stored theme index selects its theme entry
 * and background on resume. Back leads to ActivityExit, whose yes button finishes it. setUp resets
 * the application's static first-run flag before each test.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import musicplayer.bassbooster.effect.equalizer.activity.ActivityExit;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentMusicAlbum;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentVideoFolders;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Before
    public void setUp() {
        Music_MyApplication.setfirstbool(false);
    }

    /**
     * Text color of a selected home button, compared against each button's current color.
     */
    private static int pressed(MainActivity activity) {
        return activity.getColor(R.color.color_home_button_pressed);
    }

    @Test
    public void albumsButtonShowsAlbumsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.btn_albummusic.performClick();
        // Lets the posted fragment transaction run before the assertions.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals("Albums", activity.tv_top_title.getText().toString());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpagerHome) instanceof FragmentMusicAlbum);
        assertEquals(pressed(activity), activity.btn_albummusic.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.white), activity.but_Allmusics.getCurrentTextColor());
        assertEquals(View.GONE, activity.btn_more.getVisibility());
    }

    @Test
    public void pageChangeSelectsItsButtonAndVideosHidesContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 is Videos.
        activity.vp_main_items.setCurrentItem(3);
        shadowOf(activity.getMainLooper()).idle();

        assertEquals("Videos", activity.tv_top_title.getText().toString());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpagerHome) instanceof FragmentVideoFolders);
        assertEquals(pressed(activity), activity.btn_videos.getCurrentTextColor());
        assertEquals(View.GONE, activity.content_root.getVisibility());

        activity.but_Allmusics.performClick();
        assertEquals("Musics", activity.tv_top_title.getText().toString());
        assertEquals(View.VISIBLE, activity.btn_more.getVisibility());
        assertEquals(View.VISIBLE, activity.content_root.getVisibility());
    }

    @Test
    public void storedThemeIsShownOnResume() throws InterruptedException {
        // Theme index 3 is expected to show theme_bg4, since the index counts from 0.
        PreferencesUtility.setThemePosition(3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the application to set the flag, marking its startup work as done.
        Idle.until(Music_MyApplication::getfirstbool);
        // Clears the background so only the resume below can set it again.
        MainActivity.music_theme_bg.setImageDrawable(null);
        controller.pause().resume();

        // The theme list holds 25 entries.
        assertEquals(25, MainActivity.app_themesList.size());
        assertTrue(MainActivity.app_themesList.get(3).isSelected());
        assertEquals(R.drawable.theme_bg4, shadowOf(MainActivity.music_theme_bg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backAsksToExitAndYesLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not close MainActivity directly; it opens the exit screen.
        activity.onBackPressed();
        assertEquals(ActivityExit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ActivityExit exit = Robolectric.buildActivity(ActivityExit.class).setup().get();
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
