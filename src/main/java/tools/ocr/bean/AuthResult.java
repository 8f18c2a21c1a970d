package tools.ocr.bean;

import com.google.gson.annotations.SerializedName;

/** Answer of the OAuth token endpoint: the access token the recognition and enhancer APIs take. */
public final class AuthResult {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
