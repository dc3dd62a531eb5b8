// Stand-in for AndroidX's NotificationCompat.BigTextStyle (shrunk name b.i.c.j_2).
package b.i.c;

import android.app.Notification;

public class j_2 extends n {
    public CharSequence bigText;

    public j_2 g(CharSequence text) {
        bigText = text;
        return this;
    }

    @Override
    public Notification.Style toStyle() {
        return new Notification.BigTextStyle().bigText(bigText);
    }
}
