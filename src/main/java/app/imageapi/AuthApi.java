package app.imageapi;

import retrofit2.http.POST;

import retrofit2.Call;

import tools.ocr.bean.AuthResult;

/**
 * Sends no body; every grant parameter travels in the query string of the request path.
 */
public interface AuthApi {

    // Requests an access token using the client credentials grant.
    @POST("/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&")
    Call<AuthResult> fetchToken();
}
