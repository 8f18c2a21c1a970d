/*
 * Price details for the yearly tier held in VipPriceConfig.year.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

/**
 * realPrice is a Double but showPrice is an Int.
 */
@Keep
data class Year(
    val coin: Int,
    val duration: Int,
    val orderDesc: String,
    val realPrice: Double,
    val showPrice: Int,
    val title: String,
    val topMessage: String,
    val type: Int
)
