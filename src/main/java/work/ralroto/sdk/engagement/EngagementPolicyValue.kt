/*
 * Carries a policy's version, its refresh and expiry times in seconds, and its ads and popups
 * sections.
 */
package work.ralroto.sdk.engagement

import com.google.gson.annotations.SerializedName

/**
 * Gson reads snake_case JSON keys for the three numeric fields.
 */
data class EngagementPolicyValue(
    @SerializedName("config_version")
    val configVersion: Long,
    @SerializedName("refresh_after_seconds")
    val refreshAfterSeconds: Int,
    @SerializedName("expires_after_seconds")
    val expiresAfterSeconds: Int,
    val ads: EngagementAdsPolicy,
    val popups: EngagementPopupsPolicy,
)
