/*
 * Holds one plan entitlement: its id and type, plus a billing period and purchase token that both
 * default to empty.
 */
package work.ralroto.common.billing

import androidx.annotation.Keep

@Keep
data class Am7BillingEntitlement(
    val planId: String,
    val type: PlanType,
    val billingPeriod: String = "",
    val purchaseToken: String = ""
)
