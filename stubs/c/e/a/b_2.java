// Stand-in for Glide's entry point (shrunk name c.e.a.b_2): gives a request manager for a context.
package c.e.a;

import android.content.Context;

public class b_2 {
    public static h_2 f(Context context) {
        return new h_2(context);
    }
}
