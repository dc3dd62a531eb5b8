/*
 * Collects a feedback title and description. On send, it posts them together with the app version,
 * app name, SDK level, device model and package name through a Retrofit interface built from
 * ApiClient. isFatching and a non-cancelable progress dialog keep sends from overlapping; each
 * callback clears the flag and dismisses the dialog. The fields are cleared only when the server
 * answers with HTTP 200 and a true status.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import g.a.a.a.a.j0;
import g.a.a.a.a.l0;
import g.a.a.a.a.m0;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.admodels.APIInterFace;
import musicplayer.bassbooster.effect.equalizer.admodels.ApiClient;
import musicplayer.bassbooster.effect.equalizer.admodels.Feedback_model;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {
    public EditText et_TextTitle;
    public EditText et_TextDescription;
    public Button btn_SendEmail;
    public ImageView btn_back;
    public ImageView imgapp_bg;
    public ProgressDialog dialog_ll;
    /**
     * This flag is true from the moment the dialog is shown until either callback runs; while it
     * is true, PostFeedback does nothing.
     */
    public boolean isFatching = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // The status bar is set to black whatever theme is chosen.
        window.setStatusBarColor(getResources().getColor(R.color.black));
        initUI();
        settheme();
        clickListener();
        // removeFocus adjusts the soft input mode, and closeKeyboard then hides the keyboard only
        // if some view already holds focus.
        removeFocus();
        closeKeyboard();
    }

    private void initUI() {
        et_TextTitle = (EditText) findViewById(R.id.TextTitle);
        et_TextDescription = (EditText) findViewById(R.id.TextDescription);
        btn_SendEmail = (Button) findViewById(R.id.SendEmail);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        imgapp_bg = (ImageView) findViewById(R.id.imgapp_bg);
    }

    private void clickListener() {
        btn_back.setOnClickListener(new j0(this));
        // The title is checked before the description, so with both empty only the title message
        // appears. equalsIgnoreCase("") matches only an empty string, so a title of "  " is
        // accepted.
        findViewById(R.id.SendEmail).setOnClickListener(view -> {
            closeKeyboard();
            if (!et_TextTitle.getText().toString().equalsIgnoreCase("")) {
                if (!et_TextDescription.getText().toString().equalsIgnoreCase("")) {
                    PackageInfo pInfo = null;
                    try {
                        // Looks up this app's own package with no extra flags to read its
                        // versionName.
                        pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                    }
                    // The arguments are passed in a different order from the one sendfeedback
                    // takes; PostFeedback rearranges them when it builds the call.
                    PostFeedback(pInfo.versionName, getResources().getString(R.string.app_name), String.valueOf(Build.VERSION.SDK_INT), Build.MODEL, getPackageName(), et_TextTitle.getText().toString(), et_TextDescription.getText().toString());
                    return;
                }
                Toast.makeText(this, getResources().getString(R.string.DESCRIPTION_TEXT_SET_PRE_CONDITION), 0).show();
                return;
            }
            Toast.makeText(this, getResources().getString(R.string.TITLE_TEXT_SET_PRE_CONDITION), 0).show();
        });
    }

    private void removeFocus() {
        getWindow().setSoftInputMode(3);
    }

    /**
     * Uses the focused view's window token to hide the keyboard, and prints any exception instead
     * of letting it escape.
     */
    private void closeKeyboard() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void PostFeedback(String strAppVersion, String strAppName, String strDeviceAPILevel, String strDeviceModel, final String strAppID, String strTitle, String strDescription) {
        if (!isFatching) {
            this.dialog_ll = new ProgressDialog(this);
            this.dialog_ll.setMessage("Send Feedback...");
            this.dialog_ll.setCancelable(false);
            this.dialog_ll.show();
            isFatching = true;
            // The call runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, which lets them touch views directly.
            ApiClient.getClient().create(APIInterFace.class).sendfeedback(strAppName, strAppID, strTitle, strDescription, strDeviceModel, strDeviceAPILevel, strAppVersion).enqueue(new Callback<Feedback_model>() {
                public void onResponse(Call<Feedback_model> call, Response<Feedback_model> response) {
                    FeedbackActivity.this.isFatching = false;
                    FeedbackActivity.this.dialog_ll.dismiss();
                    // On any code other than 200, or a false status, the dialog closes with no
                    // message and the typed text is kept.
                    if (response.code() == 200) {
                        if (response.body().getStatus()) {
                            Toast.makeText(FeedbackActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            FeedbackActivity.this.et_TextDescription.setText("");
                            FeedbackActivity.this.et_TextTitle.setText("");
                        }
                    }
                }

                public void onFailure(Call<Feedback_model> call, Throwable t) {
                    FeedbackActivity.this.isFatching = false;
                    FeedbackActivity.this.dialog_ll.dismiss();
                    Toast.makeText(FeedbackActivity.this, "Please send feedback in playstore", 0).show();
                }
            });
        }
    }

    /**
     * Back only finishes this screen and opens nothing else.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Works the same way as the theme loop on the equalizer screen. A stored position above 0
     * selects only that index and posts l0 with it; otherwise the position is reset to 0 and m0 is
     * posted once for each theme entry.
     */
    public void settheme() {
        for (int i = 0; i < MainActivity.app_themesList.size(); i++) {
            if (PreferencesUtility.getThemePosition() > 0) {
                if (i != PreferencesUtility.getThemePosition()) {
                    continue;
                }
                MainActivity.app_themesList.get(i).setSelected(true);
                runOnUiThread(new l0(this,i));
            } else {
                PreferencesUtility.setThemePosition(0);
                runOnUiThread(new m0(this));
            }
        }
    }

}
