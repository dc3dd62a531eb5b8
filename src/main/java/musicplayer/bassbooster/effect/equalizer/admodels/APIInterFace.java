/*
 * Declares the server calls for Retrofit: a GET that returns promo data, and a form-encoded POST
 * that sends feedback with app and device details as seven string fields.
 */
package musicplayer.bassbooster.effect.equalizer.admodels;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIInterFace {
    @GET("playdata")
    Call<Playdata> GetData();

    @FormUrlEncoded
    @POST("feedback")
    Call<Feedback_model> sendfeedback(@Field("app_name") String appName, @Field("app_id") String appId,
                                      @Field("title") String title, @Field("description") String description,
                                      @Field("device_model") String deviceModel, @Field("api_level") String apiLevel,
                                      @Field("app_version") String appVersion);
}
