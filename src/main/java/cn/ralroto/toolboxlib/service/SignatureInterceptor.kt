/*
 * Appends version, channel and a signature to the query string of every request. Each call
 * collects the app version, channel, a stored device id, a timestamp and, when a user is stored,
 * the openid. It serializes them to JSON and signs that JSON with HMAC-SHA256 under a new random
 * key. The device id, timestamp and openid reach the URL only through that signature.
 */
package cn.ralroto.toolboxlib.service

import android.util.Base64

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

import channel.ChannelReader
import app.userinfo.UserInfoStore

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signature interceptor for add common Signature Params
 */
class SignatureInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        var deviceId: String?
        val versionCode = AppUtils.getAppVersionCode().toString()
        val versionNAme = AppUtils.getAppVersionName()
        val channel = ChannelReader.readChannelFromApk(Utils.getApp()) ?: "default"

        val umengLocalInfo = SPUtils.getInstance("umeng_local_info")
        deviceId = umengLocalInfo.getString("device_id", "")
        // If the stored id is missing or empty, a dashless uppercase UUID (32 hex characters) is
        // created and saved so later calls reuse it.
        if (deviceId.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            deviceId = uuid.replace("-", "").uppercase()
            SPUtils.getInstance("umeng_local_info").put("device_id", deviceId)
        }

        val commonParam = mutableMapOf<String, Any?>(
            "deviceId" to deviceId,
            "versionCode" to versionCode,
            "versionName" to versionNAme,
            "channel" to channel,
            "timestamp" to System.currentTimeMillis()
        )

        // A failure while reading the openid is printed and ignored, so the request goes ahead
        // without it.
        if (UserInfoStore.getUserInfo() != null) {
            try {
                commonParam["openid"] = UserInfoStore.getUserInfo()!!.openid
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val stringParamMap = GsonUtils.toJson(commonParam)
        LogUtils.d("commonParams", stringParamMap)

        val secretKey = UUID.randomUUID().toString().replace("-", "").uppercase()

        // sign is the key followed by the Base64 HMAC with no line breaks. A 32-byte HMAC gives 44
        // characters, so sign is 76 characters long, and a null or empty HMAC leaves just the key.
        val sign = EncryptUtils.encryptHmacSHA256(stringParamMap.toByteArray(Charsets.UTF_8),
            secretKey.toByteArray(Charsets.UTF_8))
            .let { s ->
                if (s == null || s.isEmpty()) {
                    ByteArray(0)
                } else {
                    Base64.encode(s, Base64.NO_WRAP)
                }
            }.toString(Charsets.UTF_8)
            .let { secretKey + it }
        LogUtils.d("sign", sign)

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
        // The method, headers and body are kept; only the URL changes.
        return chain.proceed(newRequest)
    }
}
