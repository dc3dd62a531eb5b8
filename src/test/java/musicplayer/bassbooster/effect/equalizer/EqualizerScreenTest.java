/*
 * Checks the equalizer screen under Robolectric. Bass and band changes on the SampleFragment panel
 * reach the effects and the shared model, and stopping the activity saves the model as JSON under
 * EqualizerActivity.PREF_KEY. Nothing is saved when the model is null. The two tabs toggle their
 * pages and markers, and back returns to MainActivity.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.bullhead.equalizer.Settings;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;
import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.fragment.SampleFragment;

@RunWith(RobolectricTestRunner.class)
public class EqualizerScreenTest {
    @Before
    public void setUp() {
        // Settings.equalizerModel is static, so clearing it gives each test a fresh, flat model.
        Settings.equalizerModel = null;
    }

    @Test
    public void bassStrengthIsSavedAsJsonOnStop() {
        ActivityController<EqualizerActivity> controller = Robolectric.buildActivity(EqualizerActivity.class).setup();
        SampleFragment panel = (SampleFragment) controller.get().fragment;
        // The bass listener writes 600 to both the effect and the model.
        panel.bassBar.setProgress(600);
        panel.bandBars[1].setProgress(panel.bandBars[1].getMax());
        assertEquals(600, panel.bassBoost.getRoundedStrength());
        // Pausing and then stopping triggers the save that is read back below.
        controller.pause().stop();

        String json = PreferenceManager.getDefaultSharedPreferences(controller.get()).getString(EqualizerActivity.PREF_KEY, null);
        assertTrue(json, json.contains("\"bassStrength\":600"));
        // The model's band 1 level equals what the effect now holds at maximum progress.
        assertEquals(Settings.equalizerModel.seekbarpos[1], panel.equalizer.getBandLevel((short) 1));
    }

    @Test
    public void nothingIsSavedBeforeThePanelHoldsSettings() {
        ActivityController<EqualizerActivity> controller = Robolectric.buildActivity(EqualizerActivity.class).create();
        // Cleared after create, so at stop no model exists to save.
        Settings.equalizerModel = null;
        controller.start().stop();
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(controller.get()).getString(EqualizerActivity.PREF_KEY, null));
    }

    @Test
    public void tabsSwitchPagesAndBackOpensMain() {
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        activity.volbackground.performClick();
        assertEquals(View.VISIBLE, activity.view2.getVisibility());
        assertEquals(View.GONE, activity.view1.getVisibility());
        assertEquals(View.VISIBLE, activity.volume_sel.getVisibility());
        assertEquals(View.GONE, activity.equalizer_sel.getVisibility());

        activity.equalbackground.performClick();
        assertEquals(View.VISIBLE, activity.view1.getVisibility());
        assertEquals(View.GONE, activity.view2.getVisibility());
        assertEquals(View.VISIBLE, activity.equalizer_sel.getVisibility());
        assertEquals(View.VISIBLE, activity.volume_unsel.getVisibility());

        activity.ic_backpress.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
