package musicplayer.bassbooster.effect.equalizer.admodels;

import m.b0;
import m.g0.a.a_2;

public class ApiClient {
    // The feedback server; a test or run may point it at a local server.
    public static String BASE_URL = "https://feedback.example/api/";

    public static b0 getClient() {
        b0.b_2 builder = new b0.b_2();
        builder.a(BASE_URL);
        builder.d.add(a_2.c());
        return builder.b();
    }
}
