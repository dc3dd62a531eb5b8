// Stand-in for AndroidX's ActivityCompat (shrunk name b.i.c.b_2).
package b.i.c;

import android.app.Activity;

public class b_2 {
    public static int c_4;

    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
