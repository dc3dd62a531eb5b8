// Stand-in for AndroidX's NotificationManagerCompat: hands on to the framework NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    // Cancels the notification with this id.
    public void cancel(int id) {
        manager.cancel(id);
    }
}
