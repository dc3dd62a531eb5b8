/*
 * Shows a screen whose only content is a text view reading Widget, built in code rather than
 * inflated from a layout.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Widget screen of the drawer menu.
 */
public class WidgetActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Widget");
        setContentView(title);
    }
}
