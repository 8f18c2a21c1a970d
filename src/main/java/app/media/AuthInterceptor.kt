/*
 * Adds the stored access token to each request as an encoded access_token query parameter, then
 * continues the chain with the rewritten URL.
 */
package app.media

import app.token.TokenHelper
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        TokenHelper.getInstance()
        val pref = TokenHelper.preferences!!.getString("accessToken", null)
        val newUrl = original
            .url
            .newBuilder()
            .addEncodedQueryParameter("access_token", pref)
            .build()
        return chain.proceed(
            original.newBuilder().url(newUrl).build()
        )
    }
}
