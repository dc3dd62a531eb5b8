package musicplayer.bassbooster.effect.equalizer.customclasses;

/**
 * The equalizer panel's state as stored in the preferences (JSON).
 */
public class EqualizerSettings {
    /**
     * Stored by field name, so renaming a field drops values saved earlier.
     */
    public short bassStrength;
    public int presetPos;
    public short reverbPreset;
    public int[] seekbarpos;
}
