/*
 * Checks the permission screen: a tap on its button either requests both storage permissions or,
 * when both are already granted, opens MainActivity at once. The answer to that request leads to
 * one of three things: MainActivity opens and the screen finishes, a dialog sends the user to the
 * app's settings page, or a dialog explains and asks again. Which dialog appears depends on
 * whether the package manager's shadow flags a rationale. It also checks the button's press
 * animation and the double back press to leave.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import musicplayer.bassbooster.effect.equalizer.activity.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest {
    /**
     * The order matters, because assertArrayEquals compares element by element, so the activity
     * must request WRITE before READ.
     */
    private static final String[] BOTH = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int[] REFUSED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    /**
     * Despite its name, any permissions granted before the call stay granted, and
     * tapWithBothGrantedOpensMainAtOnce relies on that.
     */
    private static PermissionActivity tapWithNothingGranted() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.btn_permission.performClick();
        return activity;
    }

    @Test
    public void tapAsksForBothThenGrantOpensMain() {
        PermissionActivity activity = tapWithNothingGranted();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(BOTH, request.requestedPermissions);

        // The shadow's granted state and the result array both say granted, so the activity gets
        // the same answer whichever of the two it reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BOTH);
        activity.onRequestPermissionsResult(request.requestCode, BOTH, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After starting MainActivity, the permission screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithBothGrantedOpensMainAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BOTH);
        PermissionActivity activity = tapWithNothingGranted();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedForGoodShowsNeverAskDialogWhoseOkOpensSettings() {
        PermissionActivity activity = tapWithNothingGranted();
        // Both permissions are refused and no rationale is flagged (the shadow's default is
        // false), which leads to the never-ask dialog; it cannot be cancelled, so the user must
        // press OK.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, BOTH, REFUSED);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_neverask), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Empties the queue of started activities so the next one read is the activity started by
        // the OK button.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The framework dialog hands a button click to its listener through a message on the main
        // looper, so the looper must run before the settings intent exists.
        shadowOf(activity.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The target is the app's own details page, addressed as "package:" followed by its
        // package name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void refusedWhileExplainableShowsPermissionDialogWhoseOkAsksAgain() {
        PermissionActivity activity = tapWithNothingGranted();
        // A rationale is flagged for READ only, and only after the first request; one permission
        // with a rationale is enough to get the explaining dialog instead of the never-ask one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(first.requestCode, BOTH, REFUSED);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission", shadowOf(dialog).getTitle().toString());
        assertEquals("Allow app to access photos and media on your device", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // assertNotSame shows that OK made a new request rather than leaving the first one as the
        // latest.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertArrayEquals(BOTH, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void pressShrinksTheButtonAndReleaseRestoresIt() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // A down event at (5, 5) followed by 200 ms of looper time lets the press animation bring
        // the scale below 1.
        activity.btn_permission.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.btn_permission.getScaleX() < 1f);

        activity.btn_permission.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // 300 ms after the release the scale is back to exactly 1, and the down and up together
        // also count as a tap, so a permission request exists.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1f, activity.btn_permission.getScaleX(), 0f);
        assertTrue(shadowOf(activity).getLastRequestedPermission() != null);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The first back press shows a toast and sets doubleBackToExitPressedOnce; after 2 seconds
        // of looper time the flag is cleared, so the next press counts as a first press again.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.doubleBackToExitPressedOnce);

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Two presses inside the window finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
