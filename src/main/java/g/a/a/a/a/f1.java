package g.a.a.a.a;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The ads API client's interceptor: passes each request on unchanged.
 */
public class f1 implements Interceptor {
    public static final f1 INSTANCE = new f1();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Returns the response as is, with no headers added and no retry.
        return chain.proceed(chain.request());
    }
}
