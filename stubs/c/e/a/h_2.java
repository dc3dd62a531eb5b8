// Stand-in for Glide's RequestManager (shrunk name c.e.a.h_2): starts a request for a model.
package c.e.a;

import android.content.Context;

public class h_2 {
    public final Context a;

    public h_2(Context context) {
        a = context;
    }

    // model: an http(s) URL String or an Integer drawable resource id.
    public g_2 m(Object model) {
        return new g_2(a, model);
    }
}
