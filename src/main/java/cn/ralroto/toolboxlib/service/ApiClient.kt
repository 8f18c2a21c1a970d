package cn.ralroto.toolboxlib.service

import java.util.Objects
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.P_2

import converter.JsonConverterFactory
import logging.LoggingInterceptor
import remote.RetrofitApi
import header.HeaderInterceptor

abstract class ApiClient() {
    companion object {
        val api: RetrofitApi = let {

            val strUrl = "https://api.toolbox.example/"

            val baseClient = OkHttpClient.Builder().build()

            val retrofitBuilder = P_2()
            retrofitBuilder.b(strUrl)

            val client = baseClient.newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(SignatureInterceptor()) // 对请求添加通用数据
                .addInterceptor(RequestEncryptInterceptor())
                .addInterceptor(ResponseDecryptInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addNetworkInterceptor(LoggingInterceptor())
                .build()

            retrofitBuilder.b = Objects.requireNonNull<OkHttpClient?>(
                client,
                "client == null"
            )
            retrofitBuilder.a(JsonConverterFactory.create(com.blankj.utilcode.util.c_2.b()))

            val retrofit = retrofitBuilder.c()
            retrofit.b(RetrofitApi::class.java)
        }

        val service = ApiService(api)
    }
}
