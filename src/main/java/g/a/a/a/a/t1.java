package g.a.a.a.a;

import android.app.Dialog;

/**
 * Cancel in the delete dialog: closes it.
 */
public class t1 extends g1 {
    public t1(Dialog dialog) {
        // Dismisses only; pressing this deletes nothing.
        super(dialog);
    }
}
