/*
 * Runnable whose mode picks one of two jobs. Mode 0 dismisses the loading dialog, while modes 1
 * and 2 fetch a new access token and store it, or clear it when the fetch fails. Retrofit's
 * execute() blocks the calling thread, so modes 1 and 2 must run off the main thread. Mode 1 uses
 * ApiClient's wrapped AuthApi and CallbackDispatcher's editor, while mode 2 builds a Retrofit
 * client for the recognition AuthApi and writes through TokenHelper.
 */
package app.dispatch;

import android.content.SharedPreferences;

import app.dispatch2.CallbackDispatcher;
import app.imageapi.AuthApi;
import app.media.ApiClient;
import app.media.MultiCallback;
import app.token.TokenHelper;

import app.util.AppUtils;

import tools.ocr.bean.AuthResult;

public final class TokenRefreshTask implements Runnable {
    public final int mode;

    /**
     * The first argument is discarded and only the mode is kept.
     */
    public TokenRefreshTask(Object obj, int mode) {
        this.mode = mode;
    }

    /**
     * This form gives mode 0, which is how SaveImageTask posts a plain dialog dismissal.
     */
    public TokenRefreshTask() {
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> AppUtils.dismissLoadingDialog();
            case 1 -> {
                MultiCallback client = ApiClient.INSTANCE.getWrapper2();
                AuthResult result = null;
                try {
                    // A null body, an HTTP error body or any thrown exception all leave result
                    // null.
                    result = (AuthResult) ((AuthApi) client.getTarget()).fetchToken().execute().body();
                } catch (Exception e) {
                    // a failed request clears the stored token below
                }
                if (result != null) {
                    String accessToken = result.getAccessToken();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) CallbackDispatcher.getInstance().target;
                    editor.putString("accessToken", accessToken);
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) CallbackDispatcher.getInstance().target;
                    // Putting a null string acts like remove(), so the stored token is deleted,
                    // not set to an empty value.
                    editor.putString("accessToken", null);
                    editor.apply();
                }
            }
            case 2 -> {
                // Same steps as mode 1, but it uses the recognition client, its AuthResult type
                // and TokenHelper's preferences.
                ocr.api.AuthApi helper = ApiClient.INSTANCE.buildRetrofit().create(ocr.api.AuthApi.class);
                AuthResult result = null;
                try {
                    result = (AuthResult) helper.fetchToken().execute().body();
                } catch (Exception e) {
                    // a failed request clears the stored token below
                }
                if (result != null) {
                    String accessToken = result.getAccessToken();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) TokenHelper.Companion.getInstance().getTarget();
                    editor.putString("accessToken", accessToken);
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) TokenHelper.Companion.getInstance().getTarget();
                    editor.putString("accessToken", null);
                    editor.apply();
                }
            }
            // throw null raises NullPointerException, so running any mode other than 0, 1 or 2
            // fails, including the 3 set by the three-argument constructor.
            default -> throw null;
        }
    }

    /**
     * Ignores all three arguments and always sets mode 3.
     */
    public TokenRefreshTask(Object source, int value, int extra) {
        this.mode = 3;
    }
}
