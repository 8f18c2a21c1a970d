/*
 * Request body holding a single word string.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class XinhuaDictionaryReq(
    val word: String
)
