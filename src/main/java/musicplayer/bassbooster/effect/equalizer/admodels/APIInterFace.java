package musicplayer.bassbooster.effect.equalizer.admodels;

import m.d_2;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIInterFace {
    @GET("playdata")
    d_2<Playdata> GetData();

    @FormUrlEncoded
    @POST("feedback")
    d_2<Feedback_model> sendfeedback(@Field("app_name") String appName, @Field("app_id") String appId,
                                     @Field("title") String title, @Field("description") String description,
                                     @Field("device_model") String deviceModel, @Field("api_level") String apiLevel,
                                     @Field("app_version") String appVersion);
}
