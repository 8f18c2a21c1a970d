/*
 * Callback that HttpHelper.get passes on with each request, taking a single string response.
 */
package work.ralroto.common.utils;

public interface ResponseCallback {
    void onResponse(String response);
}
