// Stand-in for AndroidX's NotificationCompat.Builder (shrunk name b.i.c.k_2): collects the fields and
// hands them on to android.app.Notification.Builder.
package b.i.c;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    // Carries icon and vibrate (set by the caller) and the flag bits set through i().
    public Notification x = new Notification();
    public int j;
    public int t_2;
    public String u;
    public PendingIntent g;
    public n l;
    private final Context context;
    private CharSequence title;
    private CharSequence text;
    private int clearedFlags;
    private int defaults;
    private Bitmap largeIcon;
    private final List<Notification.Action> actions = new ArrayList<>();

    public k_2(Context context, String channelId) {
        this.context = context;
        this.u = channelId;
    }

    public k_2 g(CharSequence title) {
        this.title = title;
        return this;
    }

    public k_2 f(CharSequence text) {
        this.text = text;
        return this;
    }

    public k_2 i(int flag, boolean on) {
        if (on) {
            x.flags |= flag;
            clearedFlags &= ~flag;
        } else {
            x.flags &= ~flag;
            clearedFlags |= flag;
        }
        return this;
    }

    public k_2 h(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public k_2 j(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public k_2 c(n style) {
        l = style;
        if (style != null) {
            style.f(this);
        }
        return this;
    }

    public k_2 a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action.Builder(icon, title, intent).build());
        return this;
    }

    public Notification b() {
        Notification.Builder builder = new Notification.Builder(context, u)
                .setSmallIcon(x.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(j)
                .setVisibility(t_2)
                .setContentIntent(g)
                .setLargeIcon(largeIcon)
                .setDefaults(defaults);
        if (l != null) {
            builder.setStyle(l.toStyle());
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.vibrate = x.vibrate;
        notification.flags = (notification.flags | x.flags) & ~clearedFlags;
        return notification;
    }
}
