/*
 * Wraps a watermark-removal response as a status code, a message and a nullable Data payload.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class VideoDelWaterMarkResp(
    val code: Int,
    val data: Data?,
    val msg: String
)
