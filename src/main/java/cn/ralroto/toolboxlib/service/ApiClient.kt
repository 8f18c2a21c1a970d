/*
 * Creates one Retrofit API proxy and an ApiService around it inside a companion object, so both
 * are built once, on first access. The OkHttp client uses 60-second read and connect timeouts,
 * runs its four application interceptors in the order added, logs at network level, and parses
 * bodies with the shared Gson instance.
 */
package cn.ralroto.toolboxlib.service

import java.util.Objects
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import com.blankj.utilcode.util.GsonUtils
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import remote.RetrofitApi
import header.HeaderInterceptor

abstract class ApiClient() {
    companion object {
        /**
         * Retrofit rejects a base URL whose path does not end in a slash, so apiBaseUrl() must
         * supply one.
         */
        val api: RetrofitApi = let {

            val strUrl = apiBaseUrl()

            val baseClient = OkHttpClient.Builder().build()

            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(strUrl)

            val client = baseClient.newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(SignatureInterceptor()) // 对请求添加通用数据
                .addInterceptor(RequestEncryptInterceptor())
                .addInterceptor(ResponseDecryptInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addNetworkInterceptor(HttpLoggingInterceptor())
                .build()

            retrofitBuilder.client(Objects.requireNonNull<OkHttpClient>(
                client,
                "client == null"
            ))
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))

            val retrofit = retrofitBuilder.build()
            retrofit.create(RetrofitApi::class.java)
        }

        val service = ApiService(api)
    }
}
