// Stand-in for Glide's RequestListener (shrunk name c.e.a.p.d_2): told of each load's result;
// returning true means the listener handled it and the image is not set.
package c.e.a.p;

import c.e.a.l.a_2;
import c.e.a.l.u.r;
import c.e.a.p.h.h_2;

public interface d_2<T> {
    boolean onLoadFailed(r e, Object model, h_2<T> target, boolean isFirstResource);

    boolean onResourceReady(T resource, Object model, h_2<T> target, a_2 dataSource, boolean isFirstResource);
}
