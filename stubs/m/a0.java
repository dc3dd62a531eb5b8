// Stand-in for Retrofit's Response (shrunk name m.a0): the raw response and the converted body.
package m;

import i.j0;

public class a0<T> {
    public final j0 a;
    public final T b;

    public a0(j0 raw, T body) {
        a = raw;
        b = body;
    }
}
