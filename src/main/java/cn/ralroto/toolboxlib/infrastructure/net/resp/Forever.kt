/*
 * Immutable response record with the same fields as Month, except duration is a Long.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class Forever(
    val coin: Int,
    val duration: Long,
    val orderDesc: String,
    val realPrice: Double,
    val showPrice: Int,
    val title: String,
    val topMessage: String,
    val type: Int,
)
