// Stand-in for OneSignal (shrunk name c.n.l3; no push service here): keeps the context and app id.
package c.n;

import android.content.Context;

public class l3 {
    public static Context context;
    public static String appId;

    public static void z(Context c) {
        context = c.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
