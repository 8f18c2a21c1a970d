package app.ocr;

import java.io.IOException;

import app.media.ApiClient;
import ocr.api.OcrApi;
import tools.ocr.bean.OcrResult;

/** Sends a Base64 image to the text recognition service; a network failure gives null. */
public final class OcrClient {
    public static final OcrClient INSTANCE = new OcrClient();

    private final OcrApi api = ApiClient.INSTANCE.buildRetrofit().create(OcrApi.class);

    public OcrResult recognizeText(String imageBase64) {
        try {
            return api.recognizeGeneral(imageBase64).execute().body();
        } catch (IOException e) {
            return null;
        }
    }

    public OcrResult recognizeHandwriting(String imageBase64) {
        try {
            return api.recognizeHandwriting(imageBase64).execute().body();
        } catch (IOException e) {
            return null;
        }
    }
}
