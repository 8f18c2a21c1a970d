/*
 * Encrypts outgoing request bodies for the API server before they are sent. A request is rewritten
 * only when its scheme and host, without port, start with apiBaseUrl() and its encoded path
 * contains "v3". Bodiless and multipart requests pass through unchanged. Otherwise the body is
 * read with its declared charset, or UTF-8 if none is declared, then encrypted by StringDecoder
 * and wrapped as EncryptReq JSON, and the rebuilt request continues down the chain.
 */
package cn.ralroto.toolboxlib.service

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import crypto.StringDecoder
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale

/**
 * 请求数据加密
 */
class RequestEncryptInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // 默认编码方式
        var charset = Charset.forName("UTF-8")
        var request = chain.request()
        val method = request.method.lowercase(Locale.ROOT).trim()
        val url = request.url
        val apiPath = (url.scheme + "://" + url.host + ":" + url.port + url.encodedPath).trim()

        val serverPath = (url.scheme + "://" + url.host + "/").trim()
        // serverPath carries no port, so the port never affects this match, while "v3" may appear
        // anywhere in the encoded path.
        if (serverPath.startsWith(apiBaseUrl()) && url.encodedPath.contains("v3")) {
            val body = request.body
            // get请求没有请求体
            if (body == null) return chain.proceed(request)
            // 从body中获取contentType
            val contentType = body.contentType()
            if (contentType != null) {
                // 从contentType拿到编码方式
                // 如果没有拿到编码方式 使用默认编码方式
                charset = contentType.charset(charset) ?:charset
                // 判断是否是文件上传 如果是文件上传不做处理
                if (contentType.type.lowercase(Locale.ROOT)
                        .equals("multipart", ignoreCase = true)
                ) return chain.proceed(request)
            }
            // writeTo copies the body into a fresh buffer, and the request itself is not replaced
            // until the new one is built.
            val buffer = Buffer()
            try {
                body.writeTo(buffer)
                // A non-JSON body is URL-decoded before encryption, so a form value such as "a%20b" is
                // encrypted as "a b". The ciphertext is then wrapped as EncryptReq JSON and keeps
                // the original content type.
                val rawString = buffer.readString(charset).trim()
                val dataString = if (contentType?.subtype?.contains("json", ignoreCase = true) == true) {
                    rawString
                } else {
                    URLDecoder.decode(rawString, "utf-8")
                }
                val encrypted = StringDecoder.encrypt(dataString)
                val encryptedJson = GsonUtils.toJson(EncryptReq(encrypted))
                val requestBody =
                    encryptedJson.toRequestBody(contentType)
                // Only POST and PUT get the encrypted body; for any other method the builder keeps
                // the original body, so the rebuilt request is unchanged.
                val builder = request.newBuilder()
                if (method == "post") {

                    builder.post(requestBody)
                } else if (method == "put") {
                    builder.put(requestBody)
                }
                request =builder.build()
            } catch (e: Exception) {
                LogUtils.e("加密异常====》$e")
                // request is reassigned only after every step has succeeded, so this forwards the
                // original, unencrypted request.
                return chain.proceed(request)
            }
        }
        return chain.proceed(request)
    }
}
