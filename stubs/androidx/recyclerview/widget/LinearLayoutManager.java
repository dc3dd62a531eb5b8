// Stand-in for AndroidX's LinearLayoutManager: only records the layout wanted (RecyclerView is a
// vertical list anyway).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
