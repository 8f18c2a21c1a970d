/*
 * Gson model of one tier pairing an ad count with a day count; the id and both counts also accept
 * alternate JSON keys.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardMembershipTier(
    @SerializedName(value = "tierId", alternate = ["tier_id", "id"])
    val tierId: String,
    @SerializedName(value = "requiredAds", alternate = ["required_ads", "adCount"])
    val requiredAds: Int,
    @SerializedName(value = "vipDays", alternate = ["vip_days", "rewardValue"])
    val vipDays: Int,
    val enabled: Boolean = true,
    val name: String? = null
)
