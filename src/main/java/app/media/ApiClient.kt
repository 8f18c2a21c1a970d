/*
 * Builds Retrofit services that share one base OkHttp client. Each buildRetrofit call derives a
 * client with 60-second read and connect timeouts, AuthInterceptor to add the access token, and a
 * logging network interceptor. The base URL is read from the app_config preferences, with a
 * built-in default as fallback. Properties initialize in declaration order, so both services exist
 * before the two wrappers receive them.
 */
package app.media

import app.imageapi.AuthApi
import app.imageapi.ImageEnhancerApi
import app.media.tasks.TaskHolder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    val httpClient = OkHttpClient.Builder()
        .build()

    fun buildRetrofit(): Retrofit {
        val okHttpClient = httpClient.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor())
            .addNetworkInterceptor(HttpLoggingInterceptor())
            .build()
        val retrofitClient = Retrofit.Builder()
        retrofitClient.baseUrl(com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("recognition_base_url", "https://aip.baidubce.com/"))
        retrofitClient.client(okHttpClient)
        retrofitClient
            .addConverterFactory(GsonConverterFactory.create(com.blankj.utilcode.util.GsonUtils.getGson()))
        return retrofitClient.build()
    }

    val chatService: AuthApi = buildRetrofit().create(AuthApi::class.java)
    val tokenService: ImageEnhancerApi = buildRetrofit().create(ImageEnhancerApi::class.java)

    val wrapper2: MultiCallback = MultiCallback(chatService, 0)
    val wrapper3: TaskHolder = TaskHolder(1, tokenService, null)
}
