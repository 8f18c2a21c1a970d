package recognition;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import tools.image_recognition.bean.AnimalResult;
import tools.image_recognition.bean.CarResult;
import tools.image_recognition.bean.CurrencyResult;
import tools.image_recognition.bean.FoodResult;
import tools.image_recognition.bean.FruitResult;
import tools.image_recognition.bean.GeneralResult;
import tools.image_recognition.bean.LandmarkResult;
import tools.image_recognition.bean.LogoResult;
import tools.image_recognition.bean.PlantResult;

/**
 * The image recognition service (form posts of a Base64 image; the access token is added by the
 * shared client's interceptor). top_num / baike_num ask for that many candidates / encyclopedia
 * entries.
 */
public interface RecognitionApi {
    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v2/advanced_general")
    Call<GeneralResult> recognizeGeneral(@Field("image") String image, @Field("baike_num") int baikeNum);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/animal")
    Call<AnimalResult> recognizeAnimal(@Field("image") String image, @Field("top_num") int topNum, @Field("baike_num") int baikeNum);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/plant")
    Call<PlantResult> recognizePlant(@Field("image") String image, @Field("baike_num") int baikeNum);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v2/logo")
    Call<LogoResult> recognizeLogo(@Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/classify/ingredient")
    Call<FruitResult> recognizeFruit(@Field("image") String image, @Field("top_num") int topNum);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v2/dish")
    Call<FoodResult> recognizeFood(@Field("image") String image, @Field("top_num") int topNum, @Field("baike_num") int baikeNum);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/currency")
    Call<CurrencyResult> recognizeCurrency(@Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/landmark")
    Call<LandmarkResult> recognizeLandmark(@Field("image") String image);

    @FormUrlEncoded
    @POST("rest/2.0/image-classify/v1/car")
    Call<CarResult> recognizeCar(@Field("image") String image, @Field("top_num") int topNum, @Field("baike_num") int baikeNum);
}
