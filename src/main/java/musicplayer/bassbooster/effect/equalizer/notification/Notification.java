package musicplayer.bassbooster.effect.equalizer.notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import b.i.c.k_2;
import b.i.c.r;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;

public class Notification {
    public final Context context;
    public NotificationManager notificationManager;
    private static final String CHANNEL_ID = "Open";


    public Notification(Context context) {
        this.context = context;
    }
    /**
     * Cancels notification id 1, the id used by openNotification and showNotification.
     */
    public void closeNotification() {
        new r(context).b(1);

    }

    @SuppressLint("WrongConstant")
    public void  openNotification(){

        // Channels exist only from Android O; creating one with an existing id just reuses it, so
        // calling this on every show is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, "channel1", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("channel1oreo");
            // Register the channel with the system
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // Builder fields are set directly; on Android O and above the channel id set below must
        // match CHANNEL_ID or the notification is dropped.
        k_2 mNotificationBuilder = new k_2(context, null);
        mNotificationBuilder.x.icon = R.drawable.logoicon;
        mNotificationBuilder.j = 1;
        mNotificationBuilder.t_2 = 1;
        mNotificationBuilder.g("Bass Booster BS:");
        mNotificationBuilder.f("Open");
        mNotificationBuilder.u = CHANNEL_ID;
        // Request code 0 and no extra flags means every call returns the same PendingIntent,
        // opening EqualizerActivity.
        mNotificationBuilder.g = PendingIntent.getActivity(context, 0, new Intent(context, EqualizerActivity.class), 0);
        // Keep the notification ongoing
        mNotificationBuilder.i(2, true);
        mNotificationBuilder.x.vibrate = new long[]{};



        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is shared with showNotification and closeNotification, so each call replaces the
        // other's notification rather than adding a second one.
        mNotificationManager.notify(1, mNotificationBuilder.b());

    }
    @SuppressLint("WrongConstant")
    public void  showNotification(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, "channel1", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("channel1oreo");
            // Register the channel with the system
            notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        k_2 mNotificationBuilder = new k_2(context, null);
        mNotificationBuilder.x.icon = R.drawable.logoicon;
        mNotificationBuilder.j = 1;
        mNotificationBuilder.t_2 = 1;
        mNotificationBuilder.g("Bass Booster BS:");
        mNotificationBuilder.f("ON");
        mNotificationBuilder.u = CHANNEL_ID;
        mNotificationBuilder.g = PendingIntent.getActivity(context, 0, new Intent(context, EqualizerActivity.class), 0);
        // Keep the notification ongoing
        mNotificationBuilder.i(2, true);
        mNotificationBuilder.x.vibrate = new long[]{};



        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, mNotificationBuilder.b());

    }
    @SuppressLint("WrongConstant")
    public void  showNotificationoff(){
        closeNotification();
    }
}
