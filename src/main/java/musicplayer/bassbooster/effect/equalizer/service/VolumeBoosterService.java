package musicplayer.bassbooster.effect.equalizer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.IBinder;

/**
 * Applies the boost that NotificationService stores ("boost" in "MTPSpkPro", percent 0..100)
 * through a LoudnessEnhancer on the global output session.
 */
public class VolumeBoosterService extends Service {
    // Gain per boost percent, in millibels: 100% gives +20 dB.
    public static final int MB_PER_PERCENT = 20;
    // The enhancer in use; null while the boost is off.
    public static LoudnessEnhancer enhancer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Mode 0 is MODE_PRIVATE. A missing "boost" reads as 0, which releases the enhancer.
        setBoost(getSharedPreferences("MTPSpkPro", 0).getInt("boost", 0));
        // The service is not restarted after being killed; the boost is applied again only on the
        // next start.
        return START_NOT_STICKY;
    }

    /** Sets the music stream to volumePercent of its maximum and the boost to boostPercent. */
    public static void setVolume(int volumePercent, int boostPercent, Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down: max 15 at 50% gives 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * volumePercent / 100, 0);
        setBoost(boostPercent);
    }

    private static void setBoost(int boostPercent) {
        // Zero or a negative percent releases the native effect instead of setting a gain of 0.
        if (boostPercent <= 0) {
            if (enhancer != null) {
                enhancer.release();
                enhancer = null;
            }
            return;
        }
        if (enhancer == null) {
            // Session 0 is the global output mix. The static field makes every caller share this
            // one enhancer.
            enhancer = new LoudnessEnhancer(0);
        }
        // For example, 50% gives 1000 mB, a gain of +10 dB.
        enhancer.setTargetGain(boostPercent * MB_PER_PERCENT);
        enhancer.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the enhancer when the service stops.
        setBoost(0);
    }
}
