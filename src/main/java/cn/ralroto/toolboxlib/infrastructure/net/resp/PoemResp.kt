/*
 * Poem result holding a keyword, its poem text and an untyped list.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class PoemResp(
    val keyword: String,
    val poem: String,
    val list: List<Any>
)
