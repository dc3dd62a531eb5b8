package musicplayer.bassbooster.effect.equalizer.activity;

import android.app.Activity;
import android.os.Bundle;

import musicplayer.bassbooster.effect.equalizer.R;

/**
 * Asks whether to leave: yes closes the app's task, no returns to the screen below.
 */
public class ActivityExit extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // finishAffinity closes this activity and every one below it in the task; Cancel closes
        // only this screen.
        findViewById(R.id.btn_yes).setOnClickListener(v -> finishAffinity());
        findViewById(R.id.btn_Cancel).setOnClickListener(v -> finish());
    }
}
