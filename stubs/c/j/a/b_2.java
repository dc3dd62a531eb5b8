// Stand-in for the theme helper library's colour lookup (shrunk name c.j.a.b_2).
package c.j.a;

import android.content.Context;
import android.content.res.TypedArray;

public class b_2 {

    // The theme's colour for attr, else fallback.
    public static int d(Context context, int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
