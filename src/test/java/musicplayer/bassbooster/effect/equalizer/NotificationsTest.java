/*
 * Drives the notification service, the standalone notification, the foreground service and the
 * permission helper under Robolectric, and reads their effects through shadows of the notification
 * manager, the audio manager and the application. Every action sent to NotificationService builds
 * a fresh service instance, so whatever a later action sees must live outside that instance, as in
 * VolumeBoosterService's static enhancer field or whatever START leaves for INIT to read.
 * Robolectric's shadow state is reset between tests, so each test begins with no notifications
 * posted.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import musicplayer.bassbooster.effect.equalizer.activity.EqualizerActivity;
import musicplayer.bassbooster.effect.equalizer.notification.Notification;
import musicplayer.bassbooster.effect.equalizer.notification.NotificationService;
import musicplayer.bassbooster.effect.equalizer.permissions.ManagingPermissions;
import musicplayer.bassbooster.effect.equalizer.service.ForegroundService;
import musicplayer.bassbooster.effect.equalizer.service.VolumeBoosterService;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds, creates and starts a new NotificationService for a single action with start id 1, so
     * nothing held by the service object carries over to the next send.
     */
    private static void send(String action) {
        Robolectric.buildService(NotificationService.class, new Intent().setAction(action)).create().startCommand(0, 1);
    }

    /**
     * Reads the text of the notification with id 1005 and throws NullPointerException if none is
     * posted, so callers must first send an action that posts it.
     */
    private String boostText() {
        return shadowOf(manager).getNotification(1005).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void boostSetsFullVolumeAndPostsNotificationWithActions() {
        send(NotificationService.ACTION_BOOST);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Boost: 100%", boostText());
        assertEquals(4, shadowOf(manager).getNotification(1005).actions.length);
        // The static enhancer is read directly: a target gain of 2000 goes with the "Boost: 100%"
        // text, while the music stream is also set to its maximum.
        assertEquals(2000f, VolumeBoosterService.enhancer.getTargetGain(), 0f);

        // Mute takes the stream to 0, clears the static enhancer to null and changes the text to
        // OFF.
        send(NotificationService.ACTION_MUTE);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNull(VolumeBoosterService.enhancer);
        assertEquals("Boost: OFF", boostText());
    }

    @Test
    public void startStoresFullBoostThatInitShowsAndTheBoosterApplies() {
        send(NotificationService.ACTION_START);
        assertEquals("Boost: 100%", boostText());
        // START does not apply the gain itself: it starts VolumeBoosterService, whose intent is
        // taken from the application's queue of started services and run by hand here.
        Intent booster = shadowOf(app).getNextStartedService();
        assertEquals(VolumeBoosterService.class.getName(), booster.getComponent().getClassName());
        Robolectric.buildService(VolumeBoosterService.class, booster).create().startCommand(0, 1);
        assertEquals(2000f, VolumeBoosterService.enhancer.getTargetGain(), 0f);

        // INIT only shows what START left behind; once STOP has run, the same INIT shows OFF, so
        // STOP must clear that state.
        send(NotificationService.ACTION_INIT);
        assertEquals("Boost: 100%", boostText());
        send(NotificationService.ACTION_STOP);
        send(NotificationService.ACTION_INIT);
        assertEquals("Boost: OFF", boostText());
    }

    @Test
    public void boostNotificationShowsAndCloses() {
        // Posts under id 1, not 1005, on channel "Open" as an ongoing event whose tap opens
        // EqualizerActivity.
        Notification notification = new Notification(app);
        notification.showNotification();
        android.app.Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("ON", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        assertEquals("Open", posted.getChannelId());
        assertTrue((posted.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(EqualizerActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // closeNotification and showNotificationoff both remove id 1, and openNotification posts
        // it again with the text "Open".
        notification.closeNotification();
        assertNull(shadowOf(manager).getNotification(1));
        notification.openNotification();
        assertEquals("Open", shadowOf(manager).getNotification(1).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        notification.showNotificationoff();
        assertNull(shadowOf(manager).getNotification(1));
    }

    @Test
    public void foregroundServiceStartsAndStopsForeground() {
        // The actions are plain strings that must match what ForegroundService compares; start ids
        // 1 and then 2 on one controller make the same instance handle both the start and the
        // stop.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class,
                new Intent("com.example.foregroundservice.action.startforeground")).create();
        controller.startCommand(0, 1);
        android.app.Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("myChannel", shown.getChannelId());
        assertEquals(EqualizerActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        controller.withIntent(new Intent("com.example.foregroundservice.action.stopforeground")).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void permissionCheckNeedsInitThenAnswers() {
        // After init(null), checkPermission throws a RuntimeException with the message checked
        // below; fail() throws AssertionError, which the catch does not take, so a missing throw
        // fails the test.
        ManagingPermissions.init(null);
        try {
            ManagingPermissions.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Before comparing permissions you need to call ManagingPermissions.init"));
        }
        // Once set up with the application, answers follow what was granted to it: READ is granted
        // and gives true, WRITE was never granted and gives false.
        ManagingPermissions.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(ManagingPermissions.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertFalse(ManagingPermissions.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
