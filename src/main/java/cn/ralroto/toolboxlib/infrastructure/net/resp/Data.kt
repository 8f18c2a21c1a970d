/*
 * Immutable response record; music is the only nullable field, so it may be absent.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class Data(
    val author: String,
    val avatar: String,
    val cover: String,
    val like: Int,
    val music: Music?,
    val time: Long,
    val title: String,
    val uid: String,
    val url: String
)
