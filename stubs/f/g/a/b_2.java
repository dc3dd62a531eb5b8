// Stand-in for a small library helper (shrunk name f.g.a.b_2): null-safe equals.
package f.g.a;

import java.util.Objects;

public class b_2 {

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
