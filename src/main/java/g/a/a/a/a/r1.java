package g.a.a.a.a;

import android.app.Dialog;

/**
 * Cancel in the rename dialog: closes it.
 */
public class r1 extends g1 {
    public r1(Dialog dialog) {
        // Same as g1: dismisses the rename dialog and changes nothing.
        super(dialog);
    }
}
