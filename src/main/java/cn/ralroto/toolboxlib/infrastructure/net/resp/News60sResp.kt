/*
 * Response wrapper pairing a numeric success status and message with its data.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class News60sResp(
    val data: News60sRespData,
    val msg: String,
    val success: Int
)
