/*
 * Decrypts successful responses from the API calls selected by the same apiBaseUrl() prefix and
 * "v3" path test that the request encryption uses. The response body is parsed as EncryptResp JSON
 * and its data field is decrypted by StringDecoder. The trimmed plaintext then replaces the body
 * under the original content type. Any failure while reading, parsing or decrypting returns the
 * response unchanged.
 */
package cn.ralroto.toolboxlib.service

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import crypto.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.nio.charset.Charset

/**
 * 解密
 */
class ResponseDecryptInterceptor :Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url
        val apiPath = (url.scheme + "://" + url.host + ":" + url.port + url.encodedPath).trim()
        LogUtils.a("ResponseDecryptInterceptor", "apiPath: " + apiPath)
        val serverPath = (url.scheme + "://" + url.host + "/").trim()
        LogUtils.a("ResponseDecryptInterceptor", "serverPath: " + serverPath)
        if (serverPath.startsWith(apiBaseUrl()) && url.encodedPath.contains("v3")) {
            val response = chain.proceed(request)
            // Only 2xx responses are decrypted; error responses reach the caller as sent.
            if (response.isSuccessful) {
                val body = response.body
                if (body != null) {
                    try {
                        var responseString: String? = null
                        val source = body.source()
                        source.request(Long.MAX_VALUE) // Buffer the entire body.
                        //获取编码格式
                        var charset = Charset.forName("UTF-8")
                        val contentType = body.contentType()
                        if (contentType != null) {
                            charset = contentType.charset(charset) ?: charset
                        }
                        // The clone reads a copy of the buffered bytes, so the original source
                        // stays unread and the response returned from the catch still has its full
                        // body.
                        val buffer = source.buffer.clone()
                        responseString = buffer.readString(charset)
                        val json = GsonUtils.fromJson(responseString, EncryptResp::class.java)
                        val decrypted = StringDecoder.decrypt(json.data)
                        val requestBody =
                            ResponseBody.create(contentType, decrypted.trim())
                        return response.newBuilder().body(requestBody).build()
                    } catch (e: Exception) {
                        LogUtils.e("解密异常====》$e")
                        return response
                    }
                } else {
                    LogUtils.i("响应体为空")
                }
            }
            return response
        }
        // Requests to other hosts or paths are passed straight through.
        return chain.proceed(request)
    }
}
