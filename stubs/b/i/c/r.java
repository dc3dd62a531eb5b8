// Stand-in for AndroidX's NotificationManagerCompat (shrunk name b.i.c.r).
package b.i.c;

import android.app.NotificationManager;
import android.content.Context;

public class r {
    private final Context context;

    public r(Context context) {
        this.context = context;
    }

    // Cancels the notification with this id.
    public void b(int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
