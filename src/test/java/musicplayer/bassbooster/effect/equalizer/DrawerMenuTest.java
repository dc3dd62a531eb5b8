/*
 * Drives MainActivity's drawer menu under Robolectric and checks where each option leads. Position
 * 0 opens themes, 1 widgets, 2 playlists, 3 the rating dialog, 4 a share chooser, 5 the equalizer
 * and 6 the theme selector. choose opens the drawer through the toolbar button, taps a position,
 * checks that the drawer closed and returns the next started Intent. The rating tests cover both
 * score branches and the "MyPref"/"key_name" flag that stops a second prompt.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import musicplayer.bassbooster.effect.equalizer.activity.AppThemesActivity;
import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;
import musicplayer.bassbooster.effect.equalizer.activity.FeedbackActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;
import musicplayer.bassbooster.effect.equalizer.activity.SongsPlaylistActivity;
import musicplayer.bassbooster.effect.equalizer.activity.WidgetActivity;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.DuoDrawerLayout;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.MenuView;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {
    private MainActivity activity;
    private DuoDrawerLayout drawer;

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer);
    }

    /** Opens the drawer with the toolbar's navigation button and taps the option at position. */
    private Intent choose(int position) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which includes the navigation button that opens
        // the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(drawer.isDrawerOpen());
        shadowOf((MenuView) drawer.getMenuView()).performItemClick(position);
        assertFalse(drawer.isDrawerOpen());
        // Robolectric removes the Intent it returns, so each call sees only what this choice
        // started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void equalizerOptionOpensEqualizerAndClosesDrawer() {
        launch();
        assertEquals(EqualizerActivity.class.getName(), choose(5).getComponent().getClassName());
        // After closing, the menu view has faded to fully transparent.
        assertEquals(0f, drawer.getMenuView().getAlpha(), 0f);
    }

    @Test
    public void eachOtherOptionStartsItsScreen() {
        launch();
        assertEquals(AppThemesActivity.class.getName(), choose(0).getComponent().getClassName());
        assertEquals(WidgetActivity.class.getName(), choose(1).getComponent().getClassName());
        assertEquals(SongsPlaylistActivity.class.getName(), choose(2).getComponent().getClassName());
        Intent share = choose(4);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text ends with the store path for this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        Intent theme = choose(6);
        assertEquals(Music_ThemeSelectActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("style_selector_nowplaying", theme.getStringExtra("style_selector_what"));
    }

    private void rate(int stars) {
        // Rating starts no screen; it only shows a dialog, so the next started Intent is null.
        assertEquals(null, choose(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_1)).setRating(stars);
        dialog.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowRatingOpensFeedbackAndIsAskedOnce() {
        launch();
        rate(2);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A low score opens FeedbackActivity and sets the flag that blocks a second prompt.
        assertTrue(activity.getSharedPreferences("MyPref", 0).getBoolean("key_name", false));

        choose(3);
        // With the flag set, choosing Rate again only shows this toast.
        assertEquals("You Already Give Rate!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void highRatingOpensStorePageAndLaterOnlyCloses() {
        launch();
        rate(5);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Clears the flag a high score may have set, so the dialog shows again for the Later path.
        activity.getSharedPreferences("MyPref", 0).edit().clear().commit();
        choose(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_later).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Later starts nothing and leaves the flag unset, so the user can be asked again.
        assertFalse(activity.getSharedPreferences("MyPref", 0).getBoolean("key_name", false));
    }
}
