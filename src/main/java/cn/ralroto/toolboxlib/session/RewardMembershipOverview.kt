/*
 * Models the signed-in view of the reward-membership program: campaign flags, credit counts,
 * tiers, limits, VIP snapshot and text. It is fetched for a session token from the domestic API.
 * Alternate serialized names let Gson accept camelCase, snake_case and other key spellings, such
 * as creditedCount for availableCredits or quota for limits.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import cn.ralroto.toolboxlib.service.ServiceLocator
import com.google.gson.annotations.SerializedName

/**
 * Unlike RewardMembershipAvailability, visible has a constructor default of true here.
 */
@Keep
data class RewardMembershipOverview(
    val enabled: Boolean = false,
    @SerializedName(value = "visible", alternate = ["clientVisible", "client_visible"])
    val visible: Boolean = true,
    @SerializedName(value = "configVersion", alternate = ["config_version"])
    val configVersion: Long? = null,
    @SerializedName(value = "campaignStartAt", alternate = ["campaign_start_at"])
    val campaignStartAt: String? = null,
    @SerializedName(value = "campaignEndAt", alternate = ["campaign_end_at"])
    val campaignEndAt: String? = null,
    @SerializedName(value = "availableCredits", alternate = ["available_credits", "creditedCount"])
    val availableCredits: Int = 0,
    @SerializedName(value = "pendingCredits", alternate = ["pending_credits", "pendingCount"])
    val pendingCredits: Int = 0,
    val tiers: List<RewardMembershipTier>? = null,
    @SerializedName(value = "limits", alternate = ["quota", "dailyLimits"])
    val limits: RewardMembershipLimit? = null,
    @SerializedName(value = "vip", alternate = ["vipStatus", "vip_status"])
    val vip: RewardMembershipVipSnapshot? = null,
    @SerializedName(value = "termsText", alternate = ["terms_text"])
    val termsText: String? = null,
    @SerializedName(value = "verificationHint", alternate = ["verification_hint"])
    val verificationHint: String? = null
) {
    /**
     * Null tiers give an empty list. A tier is kept only if it is enabled and has positive
     * requiredAds and vipDays, so a tier that needs 0 ads or grants 0 days is dropped.
     */
    fun visibleTiers(): List<RewardMembershipTier> =
        tiers.orEmpty().filter { it.enabled && it.requiredAds > 0 && it.vipDays > 0 }
}

suspend fun DomesticSessionRuntime.rewardMembershipOverview(sessionToken: String): RewardMembershipOverview =
    DomesticSessionRuntime.unwrap(
        ServiceLocator.domesticApi.rewardMembershipOverview(sessionToken)
    )
