/*
 * Request body that carries a user id and the number of coins to consume.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class CoinConsumeReq(
    val userId: String,
    val coin: Int
)
