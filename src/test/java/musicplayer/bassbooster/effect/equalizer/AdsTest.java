/*
 * Robolectric checks of ad placement. A served native ad fills native_container and hides adspace
 * on the main, equalizer and theme screens. With nothing served, adspace stays visible. An
 * interstitial is shown only the first time the equalizer option is chosen. tearDown resets the
 * served ads and the shared isAdShow flag, since all three are static and would carry over between
 * tests.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.Music_ThemeSelectActivity;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.DuoDrawerLayout;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.MenuView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void tearDown() {
        // Serving null means no fill, which is the state noFillLeavesAdSpaceShowing relies on.
        AdLoader.serve(null);
        InterstitialAd.serve(null);
        Music_MyApplication.appOpenManager.isAdShow = false;
    }

    private static <T extends Activity> T launch(Class<T> screen) {
        // The extra matches the one NavigationUtils puts when opening the theme screen; it is
        // added for every screen so one helper can launch all three.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("style_selector_what", "style_selector_nowplaying");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the main-looper tasks queued during setup, so posted ad callbacks have landed
        // before the assertions.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void servedNativeAdIsShownOnEachScreen() {
        // The null second and fourth arguments line up with the body shown INVISIBLE and the icon
        // GONE below.
        AdLoader.serve(new NativeAd("Headline", null, "Install", null));
        for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class, EqualizerActivity.class, Music_ThemeSelectActivity.class)) {
            Activity activity = launch(screen);
            LinearLayout container = activity.findViewById(R.id.native_container);
            assertEquals(1, container.getChildCount());
            assertEquals("Headline", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals(View.INVISIBLE, container.findViewById(R.id.ad_body).getVisibility());
            assertEquals("Install", ((TextView) container.findViewById(R.id.ad_call_to_action)).getText().toString());
            assertEquals(View.GONE, container.findViewById(R.id.ad_app_icon).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.adspace).getVisibility());
        }
    }

    @Test
    public void noFillLeavesAdSpaceShowing() {
        MainActivity activity = launch(MainActivity.class);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.native_container)).getChildCount());
        assertEquals(View.VISIBLE, activity.adspace.getVisibility());
    }

    @Test
    public void interstitialIsShownOnceWhenEqualizerIsChosen() {
        InterstitialAd.serve(new InterstitialAd());
        MainActivity activity = launch(MainActivity.class);
        MenuView menu = (MenuView) ((DuoDrawerLayout) activity.findViewById(R.id.drawer)).getMenuView();
        // Position 5 is the equalizer option, as DrawerMenuTest also shows.
        shadowOf(menu).performItemClick(5);
        assertTrue(Music_MyApplication.appOpenManager.isAdShow);

        // With the flag cleared, a second choice of the same option leaves it false, so the
        // interstitial appears only once.
        Music_MyApplication.appOpenManager.isAdShow = false;
        shadowOf(menu).performItemClick(5);
        assertFalse(Music_MyApplication.appOpenManager.isAdShow);
    }
}
