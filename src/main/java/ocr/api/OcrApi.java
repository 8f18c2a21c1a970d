package ocr.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tools.ocr.bean.OcrResult;

/**
 * Both endpoints take the same Base64 image, sent under the field name "image".
 */
public interface OcrApi {

    @FormUrlEncoded
    @POST("/rest/2.0/ocr/v1/general_basic")
    Call<OcrResult> recognizeGeneral(@Field("image") String imageBase64);

    @FormUrlEncoded
    @POST("/rest/2.0/ocr/v1/handwriting")
    Call<OcrResult> recognizeHandwriting(@Field("image") String imageBase64);

    /** General recognition of an image given by its address instead of its bytes. */
    @FormUrlEncoded
    @POST("/rest/2.0/ocr/v1/general_basic")
    Call<OcrResult> recognizeUrl(@Field("url") String url);
}
