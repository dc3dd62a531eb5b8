// Stand-in for OkHttp's Util (shrunk name i.l0.e_2): checkDuration.
package i.l0;

import java.util.concurrent.TimeUnit;

public class e_2 {
    // Returns the duration in ms; it must be 0 or more and fit an int of ms.
    public static long b(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        return millis;
    }
}
