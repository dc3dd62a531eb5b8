// Stand-in for AndroidX's AlertDialog (shrunk name b.b.c.e_2): the framework's AlertDialog, with the
// shrunk builder whose parameters are public fields.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class e_2 extends AlertDialog {

    protected e_2(Context context) {
        super(context);
    }

    // Builder.
    public static class a_2 {
        public final b_2 a;

        public a_2(Context context) {
            a = new b_2(context);
        }

        // Creates the dialog from the parameters.
        public e_2 a() {
            e_2 dialog = new e_2(a.context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            dialog.setCancelable(a.k);
            if (a.o != null) {
                dialog.setView(a.o);
            }
            return dialog;
        }
    }

    // Builder parameters.
    public static class b_2 {
        public final Context context;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public boolean k = true;
        public View o;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
