package g.a.a.a.a;

import android.app.Dialog;
import android.view.View;

/**
 * Later in the rating dialog: closes it. The other dialogs' cancel buttons extend it.
 */
public class g1 implements View.OnClickListener {
    public final Dialog a;

    public g1(Dialog dialog) {
        a = dialog;
    }

    @Override
    public void onClick(View view) {
        a.dismiss();
    }
}
