/*
 * Request body holding a keyword plus the three integer settings num, type and rhyme.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class PoemReq(
    val keyword: String,
    val num: Int,
    val type: Int,
    val rhyme: Int
)
