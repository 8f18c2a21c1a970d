/*
 * Immutable response record of eight non-nullable String fields, kept by @Keep from code
 * shrinking.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class IdiomResp(
    val chuchu: String,
    val fyc: String,
    val jbsy: String,
    val jyc: String,
    val liju: String,
    val name: String,
    val pinyin: String,
    val xxsy: String
)
