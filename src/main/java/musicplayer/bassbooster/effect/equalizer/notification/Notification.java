/*
 * Posts and removes one ongoing, high-priority notification that opens EqualizerActivity when
 * tapped. openNotification and showNotification build the same notification except for its text,
 * and both post it under id 1, so whichever runs last replaces the other. closeNotification and
 * showNotificationoff cancel that id. On Android O and above each posting call first registers the
 * "Open" channel, so no separate setup call is needed before posting.
 */
package musicplayer.bassbooster.effect.equalizer.notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;

public class Notification {
    public final Context context;
    /**
     * Only showNotification assigns this, and only on Android O and above; openNotification posts
     * through a local manager, so the field stays null until then.
     */
    public NotificationManager notificationManager;
    /**
     * Used for both channel creation and setChannelId in both posting methods, so changing it here
     * keeps them matched.
     */
    private static final String CHANNEL_ID = "Open";


    public Notification(Context context) {
        this.context = context;
    }
    /**
     * Cancels id 1, the id both posting methods use, so it removes the notification whichever of
     * them posted it; with nothing showing it does nothing.
     */
    public void closeNotification() {
        NotificationManagerCompat.from(context).cancel(1);

    }

    @SuppressLint("WrongConstant")
    public void  openNotification(){

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every call is allowed.
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, "channel1", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("channel1oreo");
            // Register the channel with the system
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // On Android O and above the channel id set below must
        // match CHANNEL_ID or the notification is dropped.
        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(context, null);
        mNotificationBuilder.setSmallIcon(R.drawable.logoicon);
        mNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mNotificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mNotificationBuilder.setContentTitle("Bass Booster BS:");
        mNotificationBuilder.setContentText("Open");
        mNotificationBuilder.setChannelId(CHANNEL_ID);
        // Request code 0 and the same intent are used in showNotification too, so both
        // notifications share one PendingIntent.
        mNotificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, EqualizerActivity.class), 0));
        // Keep the notification ongoing
        mNotificationBuilder.setOngoing(true);
        mNotificationBuilder.setVibrate(new long[]{});



        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again under id 1 updates the shown notification instead of adding a second one.
        mNotificationManager.notify(1, mNotificationBuilder.build());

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
        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(context, null);
        mNotificationBuilder.setSmallIcon(R.drawable.logoicon);
        mNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mNotificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mNotificationBuilder.setContentTitle("Bass Booster BS:");
        // This text, "ON" instead of "Open", is the only difference from openNotification.
        mNotificationBuilder.setContentText("ON");
        mNotificationBuilder.setChannelId(CHANNEL_ID);
        mNotificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, EqualizerActivity.class), 0));
        // Keep the notification ongoing
        mNotificationBuilder.setOngoing(true);
        mNotificationBuilder.setVibrate(new long[]{});



        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, mNotificationBuilder.build());

    }
    @SuppressLint("WrongConstant")
    public void  showNotificationoff(){
        // Delegates entirely to closeNotification, so turning off and closing have the same
        // effect.
        closeNotification();
    }
}
