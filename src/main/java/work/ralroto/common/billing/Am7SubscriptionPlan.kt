/*
 * A plan offered for sale, with display title and price text; micros, currency and period default
 * to zero or empty, and type defaults to SUBSCRIPTION.
 */
package work.ralroto.common.billing

import androidx.annotation.Keep

@Keep
data class Am7SubscriptionPlan(
    val planId: String,
    val title: String,
    val price: String,
    val priceMicros: Long = 0L,
    val currencyCode: String = "",
    val billingPeriod: String = "",
    val type: PlanType = PlanType.SUBSCRIPTION
)
