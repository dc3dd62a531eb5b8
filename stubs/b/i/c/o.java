// Stand-in for AndroidX's NotificationCompat.BigPictureStyle (shrunk name b.i.c.o).
package b.i.c;

import android.app.Notification;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class o extends n {
    public final ArrayList<CharSequence> a = new ArrayList<>();
    public Bitmap e;

    @Override
    public Notification.Style toStyle() {
        return new Notification.BigPictureStyle().bigPicture(e);
    }
}
