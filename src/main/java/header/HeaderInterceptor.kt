package header

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers to every toolbox API request: the answers are JSON.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
