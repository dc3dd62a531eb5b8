package musicplayer.bassbooster.effect.equalizer.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that list the device's media.
 */
public class BaseMusicActivity extends AppCompatActivity {

    /**
     * Prepares the quick controls off the main thread; the screens here have no player bar, so
     * there is nothing to set up yet.
     */
    @SuppressLint("StaticFieldLeak")
    public class initQuickControls extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... params) {
            // The returned string carries no data; it only marks the background step as done.
            return "Executed";
        }
    }
}
