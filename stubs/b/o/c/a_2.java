// Stand-in for AndroidX's fragment transaction (shrunk name b.o.c.a_2): hands on to a framework
// FragmentTransaction.
package b.o.c;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a_2 {
    // Transition, e.g. 4097 = FragmentTransaction.TRANSIT_FRAGMENT_OPEN; applied on commit.
    public int f;
    private final FragmentTransaction transaction;

    public a_2(y manager) {
        transaction = manager.a.beginTransaction();
    }

    // Replace.
    public void h(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    // op 1 = add.
    public void f(int containerId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        }
    }

    // Commit.
    public int c() {
        transaction.setTransition(f);
        return transaction.commit();
    }
}
