package musicplayer.bassbooster.effect.equalizer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds, for work that ends on another thread (an
 * AsyncTask, a network call) and is then posted to the main thread.
 */
public final class Idle {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; a timeout throws nothing, so the
        // caller's asserts decide.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
