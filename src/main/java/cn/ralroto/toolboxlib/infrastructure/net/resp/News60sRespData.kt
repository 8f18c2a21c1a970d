/*
 * Payload holding a date, two image strings, a list of news lines and weiyu.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class News60sRespData(
    val date: String,
    val head_image: String,
    val image: String,
    val news: List<String>,
    val weiyu: String
)
