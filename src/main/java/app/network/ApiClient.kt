/*
 * Holds the shared HTTP setup as a singleton: one base OkHttpClient, plus Retrofit services built
 * on a copy of it. The copy has 60-second read and connect timeouts, the access-token interceptor
 * and a logging network interceptor. Each buildRetrofit call creates a new Retrofit instance, so
 * the two service interfaces come from separate instances. The services are then handed to a
 * TokenHelper and a ServiceHolder.
 */
package app.network

import api.DataService
import api.DataServiceV2
import converter.JsonConverterFactory
import app.token.TokenHelper
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络客户端
 */
object ApiClient {
    val httpClient = OkHttpClient.Builder().build()

    /**
     * The declaration order matters: both services are declared above adapter and serviceHolder,
     * which read them while the object initializes.
     */
    val dataService: DataService = buildRetrofit().create(DataService::class.java)
    
    val dataServiceV2: DataServiceV2 = buildRetrofit().create(DataServiceV2::class.java)

    val adapter = TokenHelper(4).apply {
        target = dataService
    }

    val serviceHolder = ServiceHolder().apply {
        serviceV2 = dataServiceV2
    }

    fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://aip.baidubce.com/")
            .addConverterFactory(
                JsonConverterFactory.create(com.blankj.utilcode.util.c_2.b())
            ).client(
                httpClient.newBuilder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(AccessTokenInterceptor())
                    .addNetworkInterceptor(LoggingInterceptor())
                    .build()
            )
            .build()
    }
}
