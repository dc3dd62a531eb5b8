package g.a.a.a.a;

import android.app.Dialog;
import android.view.View;

/**
 * Later in the rating dialog: closes it. The other dialogs' cancel buttons extend it.
 */
public class g1 implements View.OnClickListener {
    public final Dialog dialog;

    public g1(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Unlike submit, stores no flag; it only dismisses the dialog.
        dialog.dismiss();
    }
}
