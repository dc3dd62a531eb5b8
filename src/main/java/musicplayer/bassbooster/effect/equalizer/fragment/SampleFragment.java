/*
 * Builds the equalizer panel in code, with no layout file, and ties each control to a live audio
 * effect. onCreateView creates an Equalizer and a BassBoost, takes levels from the static
 * Settings.equalizerModel (creating it on first use) and pushes them into the effects. It then
 * builds one SeekBar per band, a bass SeekBar and a preset Spinner inside a ScrollView. Each
 * listener writes both the effect and the model, so the model tracks what the effects hold.
 * onDestroy releases both effects.
 */
package musicplayer.bassbooster.effect.equalizer.fragment;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bullhead.equalizer.EqualizerModel;
import com.bullhead.equalizer.Settings;

/**
 * The equalizer panel: a SeekBar per band, a bass strength SeekBar and a preset Spinner. Every
 * change goes to the effect and into Settings.equalizerModel, which keeps the settings while the
 * app runs.
 */
public class SampleFragment extends Fragment {
    /**
     * These fields stay null until onCreateView runs; EqualizerScreenTest reads them directly.
     */
    public Equalizer equalizer;
    public BassBoost bassBoost;
    public SeekBar[] bandBars;
    public SeekBar bassBar;
    public Spinner presetSpinner;
    /**
     * Lowest band level in millibels. A SeekBar's progress is the level minus this value, because
     * progress cannot go below 0.
     */
    private short minLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        // Priority 0 on audio session 0, the global output mix, so the effect acts on the device's
        // overall output rather than on one player.
        equalizer = new Equalizer(0, 0);
        bassBoost = new BassBoost(0, 0);
        equalizer.setEnabled(true);
        bassBoost.setEnabled(true);
        short bands = equalizer.getNumberOfBands();
        // Holds [min, max] in millibels, and the same range applies to every band.
        short[] range = equalizer.getBandLevelRange();
        minLevel = range[0];

        // A new holder starts flat (0 mB per band); its levels, saved or new, are then applied.
        if (Settings.equalizerModel == null) {
            Settings.equalizerModel = new EqualizerModel();
            Settings.equalizerModel.seekbarpos = new int[bands];
        }
        for (short b = 0; b < bands; b++) {
            // Precondition: the saved array must have at least as many entries as this device has
            // bands, or this index throws.
            equalizer.setBandLevel(b, (short) Settings.equalizerModel.seekbarpos[b]);
        }
        bassBoost.setStrength(Settings.equalizerModel.bassStrength);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at a density of 2.0 this is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);

        bandBars = new SeekBar[bands];
        for (short b = 0; b < bands; b++) {
            final short band = b;
            // getCenterFreq returns milliHertz, so 60000 becomes "60 Hz"; integer division drops
            // any fraction.
            list.addView(label(context, (equalizer.getCenterFreq(band) / 1000) + " Hz"));
            SeekBar bar = new SeekBar(context);
            // Progress spans the whole range. For a range of -1500..1500 mB, the max is 3000.
            bar.setMax(range[1] - range[0]);
            // In that range, a saved level of 0 mB shows as progress 1500.
            bar.setProgress(Settings.equalizerModel.seekbarpos[band] - minLevel);
            bar.setOnSeekBarChangeListener(new Listener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The inverse mapping: progress 2000 with a min of -1500 gives +500 mB.
                    // fromUser is not checked, so setProgress calls from code also write the
                    // effect and the model.
                    short level = (short) (progress + minLevel);
                    equalizer.setBandLevel(band, level);
                    Settings.equalizerModel.seekbarpos[band] = level;
                }
            });
            bandBars[b] = bar;
            list.addView(bar);
        }

        list.addView(label(context, "Bass"));
        bassBar = new SeekBar(context);
        // BassBoost strength runs 0..1000, so progress is the strength itself, with no offset.
        bassBar.setMax(1000);
        bassBar.setProgress(Settings.equalizerModel.bassStrength);
        bassBar.setOnSeekBarChangeListener(new Listener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bassBoost.setStrength((short) progress);
                Settings.equalizerModel.bassStrength = (short) progress;
            }
        });
        list.addView(bassBar);

        list.addView(label(context, "Preset"));
        String[] names = new String[equalizer.getNumberOfPresets()];
        for (short p = 0; p < names.length; p++) {
            names[p] = equalizer.getPresetName(p);
        }
        presetSpinner = new Spinner(context);
        presetSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        // Selecting before the listener is set keeps the first layout from applying a preset.
        if (Settings.equalizerModel.presetPos < names.length) {
            presetSpinner.setSelection(Settings.equalizerModel.presetPos, false);
        }
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // usePreset rewrites the band levels in the effect; the loop reads them back so
                // the bars and the model match the preset.
                equalizer.usePreset((short) position);
                Settings.equalizerModel.presetPos = position;
                for (short b = 0; b < bandBars.length; b++) {
                    short level = equalizer.getBandLevel(b);
                    // Each setProgress also fires the band listener, which writes the same level
                    // to the effect and the model again.
                    bandBars[b].setProgress(level - minLevel);
                    Settings.equalizerModel.seekbarpos[b] = level;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        list.addView(presetSpinner);

        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before onCreateView created the effects;
        // release frees each native effect.
        if (equalizer != null) {
            equalizer.release();
        }
        if (bassBoost != null) {
            bassBoost.release();
        }
    }

    /** SeekBar listener with only onProgressChanged left to write. */
    private abstract static class Listener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
