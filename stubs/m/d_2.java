// Stand-in for Retrofit's Call (shrunk name m.d_2): y0 = enqueue.
package m;

public interface d_2<T> {
    void y0(f_2<T> callback);
}
