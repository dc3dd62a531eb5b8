// Stand-in for Retrofit (shrunk name m.b0): wraps retrofit2.Retrofit; service methods return m.d_2
// calls whose callbacks run on the Android main thread.
package m;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class b0 {
    private final Retrofit retrofit;

    b0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    // Retrofit.Builder.
    public static class b_2 {
        private String baseUrl;
        public i.z b;
        public final List<Converter.Factory> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b0 b() {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(new CallFactory())
                    .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r));
            if (b != null) {
                builder.client(b.a);
            }
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new b0(builder.build());
        }
    }

    // Adapts retrofit2.Call<T> to m.d_2<T>.
    private static class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != d_2.class) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Executor executor = retrofit.callbackExecutor();
            return new CallAdapter<Object, d_2<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public d_2<Object> adapt(Call<Object> call) {
                    return new d_2<Object>() {
                        @Override
                        public void y0(f_2<Object> callback) {
                            d_2<Object> self = this;
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> c, Response<Object> response) {
                                    a0<Object> result = new a0<>(new i.j0(response.raw()), response.body());
                                    executor.execute(() -> callback.onResponse(self, result));
                                }

                                @Override
                                public void onFailure(Call<Object> c, Throwable t) {
                                    executor.execute(() -> callback.onFailure(self, t));
                                }
                            });
                        }
                    };
                }
            };
        }
    }
}
