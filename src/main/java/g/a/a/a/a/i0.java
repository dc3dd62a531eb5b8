package g.a.a.a.a;

import android.app.Activity;
import android.view.View;

/**
 * The equalizer screen's back image: goes back as the back key does. The other screens' back
 * buttons extend it.
 */
public class i0 implements View.OnClickListener {
    public final Activity activity;

    public i0(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed so each screen's own back handling still runs.
        activity.onBackPressed();
    }
}
