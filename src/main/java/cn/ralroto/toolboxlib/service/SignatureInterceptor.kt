package cn.ralroto.toolboxlib.service

import android.util.Base64

import com.blankj.utilcode.util.h_2
import com.blankj.utilcode.util.i

import channel.ChannelReader
import app.userinfo.UserInfoStore

import java.util.UUID

import kotlin.collections.H_2
import kotlin.text.r_2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signature interceptor for add common Signature Params
 */
class SignatureInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        var deviceId: String?
        val versionCode = h_2.e().toString()
        val versionNAme = h_2.f()
        val channel = ChannelReader.readChannelFromApk(h_2.c()) ?: "default"

        val umengLocalInfo = i.a("umeng_local_info")
        deviceId = umengLocalInfo.a.getString("device_id", "")
        if (deviceId.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            deviceId = r_2.M(uuid, "-", "").uppercase()
            i.a("umeng_local_info").a.edit().putString("device_id", deviceId).apply()
        }

        val commonParam = H_2.m(
            "deviceId" to deviceId,
            "versionCode" to versionCode,
            "versionName" to versionNAme,
            "channel" to channel,
            "timestamp" to System.currentTimeMillis()
        )

        if (UserInfoStore.getUserInfo() != null) {
            try {
                commonParam["openid"] = UserInfoStore.getUserInfo()!!.openid
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val stringParamMap = com.blankj.utilcode.util.c_2.c(commonParam)
        com.blankj.utilcode.util.e.a("commonParams", stringParamMap)

        val secretKey = r_2.M(UUID.randomUUID().toString(), "-", "").uppercase()

        val sign = h_2.o(stringParamMap.toByteArray(kotlin.text.c_2.a),
            secretKey.toByteArray(kotlin.text.c_2.a),
            true)
            .let { s ->
                if (s.isNullOrEmpty()) {
                    ByteArray(0)
                } else {
                    Base64.encode(s, Base64.NO_WRAP)
                }
            }.toString(kotlin.text.c_2.a)
            .let { secretKey + it }
        com.blankj.utilcode.util.e.a("sign", sign)

        // 在原始请求的基础上添加自定义查询参数
        val originalRequest = chain.request()
        val newUrl =
            originalRequest.url.newBuilder().addQueryParameter("versionCode", versionCode)
                .addQueryParameter("versionName", versionNAme)
                .addQueryParameter("channel", channel)
                .addQueryParameter("sign", sign)
                .build()

        // 构建一个新的请求
        val newRequest = originalRequest.newBuilder().url(newUrl).build()
        return chain.proceed(newRequest)
    }
}
