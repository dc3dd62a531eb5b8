// Stand-in for Glide's Target (shrunk name c.e.a.p.h.h_2): the ImageView a request loads into.
package c.e.a.p.h;

import android.widget.ImageView;

public interface h_2<T> {
    ImageView getView();
}
