package app.imageapi;

import http.FormEncoded;
import http.FormField;
import http.PostRequest;

import retrofit2.Call;

import tools.image_enhancer.bean.ImageEnhancerResult;

/**
 * Each call posts a form-encoded body with the picture in the field named image, and returns an
 * unexecuted Call, so nothing is sent until the caller executes or enqueues it.
 */
public interface ImageEnhancerApi {
    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/image_quality_enhance")
    Call<ImageEnhancerResult> enhanceImageQuality(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/contrast_enhance")
    Call<ImageEnhancerResult> enhanceContrast(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/dehaze")
    Call<ImageEnhancerResult> dehaze(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/doc_repair")
    Call<ImageEnhancerResult> repairDocument(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/colourize")
    Call<ImageEnhancerResult> colourize(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/stretch_restore")
    Call<ImageEnhancerResult> stretchRestore(@FormField("image") String str);

    /**
     * The option value is sent as a decimal form field beside image and is not range-checked here.
     */
    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/denoise")
    Call<ImageEnhancerResult> denoise(@FormField("image") String str, @FormField("option") int i);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/color_enhance")
    Call<ImageEnhancerResult> enhanceColor(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/remove_moire")
    Call<ImageEnhancerResult> removeMoire(@FormField("image") String str);

    @FormEncoded
    @PostRequest("/rest/2.0/image-process/v1/image_definition_enhance")
    Call<ImageEnhancerResult> enhanceDefinition(@FormField("image") String str);
}
