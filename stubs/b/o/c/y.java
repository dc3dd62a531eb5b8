// Stand-in for AndroidX's FragmentManager (shrunk name b.o.c.y): wraps the framework's FragmentManager.
package b.o.c;

import android.app.FragmentManager;

public class y {
    public final FragmentManager a;

    public y(FragmentManager a) {
        this.a = a;
    }
}
