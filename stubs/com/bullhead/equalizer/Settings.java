// Stand-in for the equalizer library's Settings: holds the equalizer model while the app runs.
package com.bullhead.equalizer;

public class Settings {
    // Null until the equalizer panel sets it.
    public static EqualizerModel equalizerModel;
}
