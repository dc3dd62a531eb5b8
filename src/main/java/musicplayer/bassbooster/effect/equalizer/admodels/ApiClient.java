package musicplayer.bassbooster.effect.equalizer.admodels;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    // The feedback server; a test or run may point it at a local server.
    public static String BASE_URL = "https://feedback.example/api/";

    /**
     * Builds a new client on each call and reads BASE_URL at that moment; Retrofit rejects a base
     * URL that does not end with a slash.
     */
    public static Retrofit getClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
