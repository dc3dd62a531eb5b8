// Stand-in for the equalizer library's EqualizerModel: the panel's band levels, preset, reverb preset
// and bass strength.
package com.bullhead.equalizer;

public class EqualizerModel {
    public int[] seekbarpos;
    public int presetPos;
    public short reverbPreset;
    public short bassStrength;
}
