// Stand-in for OkHttp's Response (shrunk name i.j0): the raw HTTP response; n is its status code.
package i;

import okhttp3.Response;

public class j0 {
    public final int n;

    public j0(Response response) {
        n = response.code();
    }
}
