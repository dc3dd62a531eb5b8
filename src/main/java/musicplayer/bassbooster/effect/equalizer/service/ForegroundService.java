/*
 * Runs as a foreground service that shows an equalizer notification, switched by intent action.
 * The start action registers the channel, builds a notification that opens EqualizerActivity and
 * promotes the service with startForeground. The stop action removes the notification and stops
 * the service, and any other action changes nothing.
 */
package musicplayer.bassbooster.effect.equalizer.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Objects;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;

public class ForegroundService extends Service  {
    private static final String LOG_TAG = "ForegroundService";
/**
 * Used both to register the channel and to build the notification, so the two match.
 */
public final String CHANNEL_ID="myChannel";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = getString(R.string.app_name);
            String description = getString(R.string.eqoenabled);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Objects.equals(intent.getAction(), "com.example.foregroundservice.action.startforeground")) {
            Intent notificationIntent = new Intent(this, EqualizerActivity.class);
            notificationIntent.setAction("com.example.bassboosterequalizer.action.main");
            // Together these flags make a tap open EqualizerActivity in a fresh task, clearing any
            // existing one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Registered before building, since on Android O and above a notification needs an
            // existing channel.
            createNotificationChannel();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.logoicon);
            builder.setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.eqoenabled));
            builder.setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, 0));
            // startForeground requires a nonzero id.
            startForeground(101, builder.build());
        }
        else if (Objects.equals(intent.getAction(), "com.example.foregroundservice.action.stopforeground"))
        { stopForeground(true);
            stopSelf();
        }
        // If the process is killed while started, the system restarts the service and passes the
        // last intent again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(LOG_TAG, "In onDestroy");
    }
}
