/*
 * Groups the forever, month and year VIP price tiers from one response.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class VipPriceConfig(
    val forever: Forever,
    val month: Month,
    val year: Year
)
