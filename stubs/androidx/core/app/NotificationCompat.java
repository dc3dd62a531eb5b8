// Stand-in for AndroidX's NotificationCompat: the builder collects the fields and hands them on to
// android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = Notification.PRIORITY_HIGH;
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;
    public static final int DEFAULT_LIGHTS = Notification.DEFAULT_LIGHTS;

    public static class Builder {
        private final Context context;
        // Carries the flag bits set through setFlag.
        private final Notification flagged = new Notification();
        private int clearedFlags;
        private String channelId;
        private int smallIcon;
        private CharSequence title;
        private CharSequence text;
        private int priority;
        private int visibility;
        private PendingIntent contentIntent;
        private long[] vibrate;
        private int defaults;
        private Bitmap largeIcon;
        private Style style;
        private final List<Notification.Action> actions = new ArrayList<>();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setSmallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            return setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
        }

        public Builder setAutoCancel(boolean autoCancel) {
            return setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
        }

        private Builder setFlag(int flag, boolean on) {
            if (on) {
                flagged.flags |= flag;
                clearedFlags &= ~flag;
            } else {
                flagged.flags &= ~flag;
                clearedFlags |= flag;
            }
            return this;
        }

        public Builder setVibrate(long[] pattern) {
            vibrate = pattern;
            return this;
        }

        public Builder setDefaults(int defaults) {
            this.defaults = defaults;
            return this;
        }

        /**
         * The bitmap is never scaled down, unlike NotificationCompat, which shrinks oversized
         * large icons on older Android versions.
         */
        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        // A style already set is kept as it is.
        public Builder setStyle(Style style) {
            if (this.style != style) {
                this.style = style;
                if (style != null) {
                    style.setBuilder(this);
                }
            }
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            actions.add(new Notification.Action.Builder(icon, title, intent).build());
            return this;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setPriority(priority)
                    .setVisibility(visibility)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(largeIcon)
                    .setDefaults(defaults);
            if (style != null) {
                builder.setStyle(style.toStyle());
            }
            for (Notification.Action action : actions) {
                builder.addAction(action);
            }
            Notification notification = builder.build();
            notification.vibrate = vibrate;
            notification.flags = (notification.flags | flagged.flags) & ~clearedFlags;
            return notification;
        }
    }

    // The base of the styles.
    public abstract static class Style {
        protected Builder builder;

        /**
         * Going from a set builder to null throws here, since setStyle is then called on null;
         * NotificationCompat skips that call for a null builder.
         */
        public void setBuilder(Builder builder) {
            if (this.builder != builder) {
                this.builder = builder;
                builder.setStyle(this);
            }
        }

        // The framework style that carries this one.
        abstract Notification.Style toStyle();
    }

    public static class BigTextStyle extends Style {
        private CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            bigText = text;
            return this;
        }

        @Override
        Notification.Style toStyle() {
            return new Notification.BigTextStyle().bigText(bigText);
        }
    }

    public static class BigPictureStyle extends Style {
        // Filled by the caller and read by nobody.
        public final ArrayList<CharSequence> a = new ArrayList<>();
        private Bitmap picture;

        public BigPictureStyle bigPicture(Bitmap picture) {
            this.picture = picture;
            return this;
        }

        @Override
        Notification.Style toStyle() {
            return new Notification.BigPictureStyle().bigPicture(picture);
        }
    }
}
