/*
 * A Retrofit interface with one POST that requests a client-credentials OAuth token and returns it
 * parsed as an AuthResult.
 */
package ocr.api;

import retrofit2.http.POST;

import retrofit2.Call;

import tools.ocr.bean.AuthResult;

public interface AuthApi {

    @POST("/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&")
    Call<AuthResult> fetchToken();

}
