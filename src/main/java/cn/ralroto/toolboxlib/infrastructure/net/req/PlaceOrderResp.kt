/*
 * Holds the signed parameters returned for a placed order; package needs backticks because it is a
 * Kotlin keyword.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class PlaceOrderResp(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int
)
