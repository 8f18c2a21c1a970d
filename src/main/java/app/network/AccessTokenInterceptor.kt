/*
 * Appends the access token stored in CallbackDispatcher.preferences to every request URL as an
 * access_token query parameter, then passes the rebuilt request down the OkHttp chain.
 */
package app.network

import app.callback2.CallbackDispatcher
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor，用于给所有请求添加accessToken
 */
class AccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        CallbackDispatcher.getInstance()
        // getInstance is called before preferences is read; the !! throws if preferences is still
        // null.
        val prefs = CallbackDispatcher.preferences!!
        val token = prefs.getString("accessToken", null)
        val url = request.url.newBuilder()
            .addEncodedQueryParameter("access_token", token)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
