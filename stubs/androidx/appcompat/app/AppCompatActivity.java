// Stand-in for AndroidX's AppCompatActivity: a framework Activity with the two support calls the app uses.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import b.o.c.y;

public class AppCompatActivity extends Activity {

    public y getSupportFragmentManager() {
        return new y(getFragmentManager());
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
