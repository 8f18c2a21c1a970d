package app.network;

import recognition.RecognitionApi;
import tools.image_recognition.bean.BaikeInfo;
import tools.image_recognition.bean.RecognitionResult;

/** The image recognition service on the shared retrofit client. */
public final class ServiceHolder {
    public static final ServiceHolder apiClient = new ServiceHolder();

    public final RecognitionApi api = app.media.ApiClient.INSTANCE.buildRetrofit().create(RecognitionApi.class);

    /** Copies the encyclopedia entry's text into the result; its link replaces the search link. */
    public static void applyBaikeInfo(RecognitionResult result, BaikeInfo info) {
        if (info != null) {
            result.setBaikeDesc(info.getDescription());
            if (info.getBaikeUrl() != null) {
                result.setBaikeUrl(info.getBaikeUrl());
            }
        }
    }
}
