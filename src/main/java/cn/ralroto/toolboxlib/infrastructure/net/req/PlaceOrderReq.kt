/*
 * Request body for placing an order, holding only an integer type.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class PlaceOrderReq(
    val type: Int
)
