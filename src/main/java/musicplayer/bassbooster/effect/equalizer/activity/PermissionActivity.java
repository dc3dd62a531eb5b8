/*
 * Blocks entry to MainActivity until both external storage read and write permissions are held.
 * Tapping the animated button checks them: if both are granted it opens MainActivity and finishes,
 * otherwise it asks for just the missing ones under request code 186. onRequestPermissionsResult
 * then decides the next step. A denial with a rationale to show opens a dialog whose button asks
 * again, while a denial with no rationale for either permission opens a non-cancelable dialog
 * handled by q1. Back must be pressed twice to leave.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.thekhaeng.pushdownanim.PushDownAnim;

import g.a.a.a.a.p1;
import g.a.a.a.a.q1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import musicplayer.bassbooster.effect.equalizer.Music_MyApplication;
import musicplayer.bassbooster.effect.equalizer.R;

public class PermissionActivity extends Activity {
    public Window window;
    public TextView btn_permission;
    /**
     * Set by the first back press; a second press while it is still true exits.
     */
    public boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        btn_permission = findViewById(R.id.btn_permission);

        // press-down animation on the permission button
        PushDownAnim pushDownAnim = PushDownAnim.setPushDownAnimTo(btn_permission);
        pushDownAnim.setScale(PushDownAnim.MODE_STATIC_DP, 10.0F);
        // The button pushes in for 50 ms and springs back over 125 ms, both with the library's
        // default interpolator.
        pushDownAnim.setDurationPush(50L);
        pushDownAnim.setDurationRelease(125L);
        pushDownAnim.setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR);
        pushDownAnim.setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR);
        // When something is missing, the click only starts the request; moving on happens later in
        // onRequestPermissionsResult.
        View.OnClickListener listener = v -> {
            if (checkAndRequestPermissions()) {
                goMainActivity();
            }
        };
        pushDownAnim.setOnClickListener(listener);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            Map<String, Integer> perms = new HashMap<>();
            // Both entries start as granted, so a permission left out of the request because it
            // was already held still counts. Example: only READ was asked for and denied, so WRITE
            // stays granted, READ becomes denied and the else branch runs.
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty result, as when the request is interrupted, leaves the screen as it is and
            // shows no dialog.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // The map always holds both keys from the pre-fill, so these unboxing reads cannot
                // see null.
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    goMainActivity();

                } else {
                    // After a denial, no rationale for either permission means the system will not
                    // show its prompt again, so the fixed dialog is shown instead of asking.
                    if (!shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        displayNeverAskAgainDialog();
                    } else {
                        // Otherwise the user is told why, and OK calls checkAndRequestPermissions,
                        // which asks again only for what is still missing.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle("Permission");
                        alertDialogBuilder.setMessage("Allow app to access photos and media on your device");
                        alertDialogBuilder.setPositiveButton("ok", (dialog, which) -> checkAndRequestPermissions());
                        alertDialogBuilder.show();
                    }
                }
            }
        }
    }

    private void displayNeverAskAgainDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Permission");
        alertDialogBuilder.setMessage(getString(R.string.permission_neverask));
        // Not cancelable, so the dialog closes only through its OK button, handled by q1.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("ok", new q1(this));
        alertDialogBuilder.show();
    }

    /**
     * Ties the request made in checkAndRequestPermissions to the result checked in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 186;

    /**
     * Returns true only when both permissions are already granted. Otherwise it requests only the
     * missing ones (for example just READ when WRITE is held) and returns false before any answer
     * exists.
     */
    private boolean checkAndRequestPermissions() {

        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);


        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    public void goMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so back from MainActivity does not return to it.
        finish();
    }

    @Override
    public void onBackPressed() {

        // On the second press, sets isAdShow on the app's open manager, then finishes this
        // activity and those below it in the task that share its affinity.
        if (doubleBackToExitPressedOnce) {
            Music_MyApplication.appOpenManager.isAdShow = true;
            finishAffinity();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // p1 is posted to the main looper 2000 ms after the first press. The second press counts
        // only while the flag is still true.
        new Handler(Looper.getMainLooper()).postDelayed(new p1(this), 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
