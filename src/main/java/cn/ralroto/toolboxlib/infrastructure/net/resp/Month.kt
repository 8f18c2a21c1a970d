/*
 * Immutable response record like Forever, but with an Int duration; realPrice is a Double.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class Month(
    val coin: Int,
    val duration: Int,
    val orderDesc: String,
    val realPrice: Double,
    val showPrice: Int,
    val title: String,
    val topMessage: String,
    val type: Int
)
