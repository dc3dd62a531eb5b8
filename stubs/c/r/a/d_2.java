// Stand-in for the PushDownAnim library's settings (shrunk name c.r.a.d_2): how a view shrinks on press.
package c.r.a;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public class d_2 {
    public static final TimeInterpolator k = new AccelerateDecelerateInterpolator();
    public final WeakReference<View> i;
    // Scale mode: 1 = d is in dp taken off each side, otherwise d is the scale itself.
    public int b;
    public float d;
    public long e;
    public long f;
    public TimeInterpolator g;
    public TimeInterpolator h;

    public d_2(View view) {
        i = new WeakReference<>(view);
    }
}
