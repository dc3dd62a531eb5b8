// Stand-in for AndroidX's ContextCompat (shrunk name b.i.d.a_2): hands on to the framework Context.
package b.i.d;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static class c_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static class d_2 {
        public static int a(Context context, int id) {
            return context.getColor(id);
        }
    }
}
