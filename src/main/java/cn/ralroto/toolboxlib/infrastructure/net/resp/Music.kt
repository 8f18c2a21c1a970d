/*
 * Immutable record of three strings, held nullable as Data's music.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class Music(
    val author: String,
    val avatar: String,
    val url: String
)
