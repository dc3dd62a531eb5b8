// Stand-in for OkHttp's OkHttpClient (shrunk name i.z): wraps okhttp3.OkHttpClient.
package i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class z {
    public final OkHttpClient a;

    public z(b_2 builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(builder.s, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : builder.d) {
            client.addInterceptor(interceptor);
        }
        a = client.build();
    }

    // OkHttpClient.Builder: interceptors, connect (s) and read (t) timeouts in ms.
    public static class b_2 {
        public final List<Interceptor> d = new ArrayList<>();
        public long s = 10_000;
        public long t = 10_000;
    }
}
