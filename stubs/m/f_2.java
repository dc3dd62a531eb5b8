// Stand-in for Retrofit's Callback (shrunk name m.f_2).
package m;

public interface f_2<T> {
    void onResponse(d_2<T> call, a0<T> response);

    void onFailure(d_2<T> call, Throwable t);
}
