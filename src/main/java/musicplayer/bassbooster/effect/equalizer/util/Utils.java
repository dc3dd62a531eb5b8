package musicplayer.bassbooster.effect.equalizer.util;

/**
 * Holds only static state shared between screens.
 */
public class Utils {
    /**
     * Name of the screen that last changed the device's videos.
     */
    public static String className;
}
