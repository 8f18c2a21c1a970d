/*
 * Pairs a name string with the list of strings held in trans.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class WordToTextRespItem(
    val name: String,
    val trans: List<String>
)
