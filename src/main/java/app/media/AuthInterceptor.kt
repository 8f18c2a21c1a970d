package app.media

import app.dispatch2.CallbackDispatcher
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        CallbackDispatcher.getInstance()
        // The token is read on every request, so a newly stored token applies to the next call.
        val pref = CallbackDispatcher.prefs!!.getString("accessToken", null)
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
