/*
 * Declares Retrofit calls to image processing endpoints. Each call sends the image string as the
 * form field named image in a URL-encoded POST and parses the reply into an ImageEnhancerResult. A
 * returned Call does nothing until the caller executes or enqueues it. The leading slash makes
 * every path resolve from the host root of the base URL.
 */
package app.imageapi;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import retrofit2.Call;

import tools.image_enhancer.bean.ImageEnhancerResult;

public interface ImageEnhancerApi {
    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/image_quality_enhance")
    Call<ImageEnhancerResult> enhanceImageQuality(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/contrast_enhance")
    Call<ImageEnhancerResult> enhanceContrast(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/dehaze")
    Call<ImageEnhancerResult> dehaze(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/doc_repair")
    Call<ImageEnhancerResult> repairDocument(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/colourize")
    Call<ImageEnhancerResult> colourize(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/stretch_restore")
    Call<ImageEnhancerResult> stretchRestore(@Field("image") String image);

    /**
     * Only this call adds a second form field, option, sent as the decimal text of the int
     * alongside the image.
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/denoise")
    Call<ImageEnhancerResult> denoise(@Field("image") String image, @Field("option") int option);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/color_enhance")
    Call<ImageEnhancerResult> enhanceColor(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/remove_moire")
    Call<ImageEnhancerResult> removeMoire(@Field("image") String image);

    @FormUrlEncoded
    @POST("/rest/2.0/image-process/v1/image_definition_enhance")
    Call<ImageEnhancerResult> enhanceDefinition(@Field("image") String image);
}
