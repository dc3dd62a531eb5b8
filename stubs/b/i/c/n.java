// Stand-in for AndroidX's NotificationCompat.Style (shrunk name b.i.c.n): base of the styles.
package b.i.c;

import android.app.Notification;

public abstract class n {
    public k_2 builder;

    // Attaches this style to a builder.
    public void f(k_2 builder) {
        this.builder = builder;
        if (builder.l != this) {
            builder.l = this;
        }
    }

    // The framework style that carries this one.
    public abstract Notification.Style toStyle();
}
