package ocr.api;

import I6.c_2;
import I6.e;
import I6.o_2;

import retrofit2.Call;

import tools.ocr.bean.OcrResult;

/**
 * Both endpoints take the same Base64 image, sent under the field name "image".
 */
public interface OcrApi {

    @e
    @o_2({"/rest/2.0/ocr/v1/general_basic"})
    Call<OcrResult> recognizeGeneral(@c_2({"image"}) String imageBase64);

    @e
    @o_2({"/rest/2.0/ocr/v1/handwriting"})
    Call<OcrResult> recognizeHandwriting(@c_2({"image"}) String imageBase64);
}
