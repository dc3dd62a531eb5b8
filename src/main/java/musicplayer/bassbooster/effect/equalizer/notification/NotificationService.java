/*
 * Runs as a short-lived started service that turns notification button presses into boost changes
 * and re-posts a notification showing the current state. Callers send an action through start.
 * onStartCommand updates the static serviceOn flag and notifyText, saves the boost level for start
 * and stop, and calls sendNotification, which reads those statics to build the text and the on/off
 * button. Mute, normal and boost also call VolumeBoosterService.setVolume. Every recognised action
 * except init reports to the static notificationUpdate listener when one is registered, and the
 * service stops itself after each command.
 */
package musicplayer.bassbooster.effect.equalizer.notification;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.service.VolumeBoosterService;

public class NotificationService extends Service {
    public static final String ACTION_BOOST = "action_boost";
    public static final String ACTION_INIT = "action_init";
    public static final String ACTION_MUTE = "action_mute";
    public static final String ACTION_NORMAL = "action_normal";
    public static final String ACTION_START = "action_start";
    public static final String ACTION_STOP = "action_stop";
    private static NotificationCompat.Builder mBuilder = null;
    private static android.app.Notification notification = null;
    /**
     * Decides the first button: true shows OFF wired to ACTION_STOP, false shows ON wired to
     * ACTION_START. It is static, so it outlives each stopped instance and is read by the next
     * sendNotification.
     */
    private static boolean serviceOn = false;
    /**
     * Optional listener. It receives false after start or stop and true after mute, normal or
     * boost; when it is null nobody is told.
     */
    public static NotificationUpdate notificationUpdate = null;
    /**
     * Must be set before sendNotification runs, since it supplies both the content text and the
     * big-text body.
     */
    private static String notifyText;
    private static NotificationManager notificationManager = null;
    private SharedPreferences mySettings = null;

    public interface NotificationUpdate {
        void onNotificationUpdate(boolean volumeSet);
    }

    /**
     * The action string is matched case-insensitively in onStartCommand, and an action it does not
     * recognise changes nothing.
     */
    public static void start(Context context, String action) {
        Intent service = new Intent(context, NotificationService.class);
        service.setAction(action);
        context.startService(service);
    }

    @SuppressLint({"InlinedApi", "WrongConstant"})
    private void sendNotification() {
        notificationManager = (NotificationManager) getSystemService("notification");
        mBuilder = new NotificationCompat.Builder(this, "notify_001");
        Intent onOff = new Intent(this, NotificationService.class);
        // The toggle sends the opposite of the current state, so pressing it while on stops and
        // while off starts.
        onOff.setAction(serviceOn ? ACTION_STOP : ACTION_START);
        PendingIntent onOffIntent = PendingIntent.getService(this, 0, onOff, 0);
        NotificationCompat.Builder mBuilder2 = new NotificationCompat.Builder(this, null);
        mBuilder2.setSmallIcon(R.drawable.ic_launcher_background);
        mBuilder2.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background));
        mBuilder2.setContentTitle(getString(R.string.app_name));
        mBuilder2.setContentText(notifyText);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.a.add(null);
        pictureStyle.bigPicture(BitmapFactory.decodeResource(getResources(), R.drawable.dialog_bcg));
        mBuilder2.setStyle(pictureStyle);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notifyText);
        // Attach the text style to the builder unless it is already set
        mBuilder2.setStyle(bigTextStyle);
        mBuilder2.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        // The on/off, mute, normal and boost intents are the posted notification's actions.
        mBuilder2.addAction(0, serviceOn ? "OFF" : "ON", onOffIntent);
        // Each remaining button starts this service with its own action and request code, so mute,
        // normal and boost come back through onStartCommand.
        mBuilder2.addAction(0, "Mute", PendingIntent.getService(this, 1, new Intent(this, NotificationService.class).setAction(ACTION_MUTE), 0));
        mBuilder2.addAction(0, "Normal", PendingIntent.getService(this, 2, new Intent(this, NotificationService.class).setAction(ACTION_NORMAL), 0));
        mBuilder2.addAction(0, "Boost", PendingIntent.getService(this, 3, new Intent(this, NotificationService.class).setAction(ACTION_BOOST), 0));
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(710927, mBuilder2.build());
        mBuilder.setSmallIcon(R.drawable.ic_launcher_background);
        mBuilder.setAutoCancel(false);
        mBuilder.setOngoing(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.build().flags = android.app.Notification.FLAG_NO_CLEAR | android.app.Notification.FLAG_SHOW_LIGHTS;
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 the channel must exist and the builder must carry its id before the
            // build below.
            notificationManager.createNotificationChannel(new NotificationChannel("notify_001", getString(R.string.app_name), 4));
            mBuilder2.setChannelId("notify_001");
        }
        notification = mBuilder2.build();
        // Posting under id 1005 replaces the previous notification with that id instead of
        // stacking a new one.
        notificationManager.notify(1005, notification);
    }

    /**
     * commit writes synchronously, so the level is stored before the notification and listener are
     * updated.
     */
    private void saveBoost(int boost) {
        SharedPreferences.Editor editor = mySettings.edit();
        editor.putInt("boost", boost);
        editor.commit();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        // Loaded here because onStartCommand reads these preferences and saveBoost writes them,
        // and the system calls onCreate before the first command.
        mySettings = getSharedPreferences("MTPSpkPro", 0);
    }

    @Override // android.app.Service
    @SuppressLint({"WrongConstant"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent intentOption;
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Read for every action but used only by ACTION_INIT, which rebuilds the state
                // from the last saved level.
                int boost = mySettings.getInt("boost", 0);
                if (action.equalsIgnoreCase(ACTION_START)) {
                    serviceOn = true;
                    // Start and stop persist 100 and 0, so a later ACTION_INIT restores the same
                    // state.
                    saveBoost(100);
                    notifyText = "Boost: 100%";
                    sendNotification();
                    NotificationUpdate notificationUpdate2 = notificationUpdate;
                    if (notificationUpdate2 != null) {
                        notificationUpdate2.onNotificationUpdate(false);
                    }
                    intentOption = new Intent(this, VolumeBoosterService.class);
                    startService(intentOption);
                } else if (action.equalsIgnoreCase(ACTION_STOP)) {
                    serviceOn = false;
                    saveBoost(0);
                    notifyText = "Boost: OFF";
                    sendNotification();
                    NotificationUpdate notificationUpdate3 = notificationUpdate;
                    if (notificationUpdate3 != null) {
                        notificationUpdate3.onNotificationUpdate(false);
                    }
                    intentOption = new Intent(this, VolumeBoosterService.class);
                    startService(intentOption);
                } else if (action.equalsIgnoreCase(ACTION_INIT)) {
                    serviceOn = true;
                    // Init derives on/off from the saved level: 60 gives serviceOn true and the
                    // text "Boost: 60%", while 0 gives false and "Boost: OFF".
                    serviceOn = boost > 0;
                    notifyText = "Boost: " + (boost > 0 ? boost + "%" : "OFF");
                    sendNotification();
                } else if (action.equalsIgnoreCase(ACTION_MUTE)) {
                    serviceOn = false;
                    notifyText = "Boost: OFF";
                    sendNotification();
                    // Mute, normal and boost change the volume without saving a level, so a later
                    // ACTION_INIT shows the last start or stop value.
                    VolumeBoosterService.setVolume(0, 0, this);
                    NotificationUpdate notificationUpdate4 = notificationUpdate;
                    if (notificationUpdate4 != null) {
                        notificationUpdate4.onNotificationUpdate(true);
                    }
                } else if (action.equalsIgnoreCase(ACTION_NORMAL)) {
                    serviceOn = false;
                    notifyText = "Boost: OFF";
                    sendNotification();
                    VolumeBoosterService.setVolume(80, 0, this);
                    NotificationUpdate notificationUpdate5 = notificationUpdate;
                    if (notificationUpdate5 != null) {
                        notificationUpdate5.onNotificationUpdate(true);
                    }
                } else if (action.equalsIgnoreCase(ACTION_BOOST)) {
                    serviceOn = false;
                    notifyText = "Boost: 100%";
                    sendNotification();
                    VolumeBoosterService.setVolume(100, 100, this);
                    NotificationUpdate notificationUpdate6 = notificationUpdate;
                    if (notificationUpdate6 != null) {
                        notificationUpdate6.onNotificationUpdate(true);
                    }
                }
            }
        }
        // Stopping after every command keeps the service alive only while one action is handled;
        // the static fields carry state to the next start.
        stopSelf();
        return 1;
    }

    @Override // android.app.Service
    public void onDestroy() {
    }
}
