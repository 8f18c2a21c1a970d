/*
 * Wraps the campaign list with an enabled flag and an emergency_disabled flag.
 */
package work.ralroto.sdk.engagement

import com.google.gson.annotations.SerializedName

data class EngagementPopupsPolicy(
    val enabled: Boolean,
    @SerializedName("emergency_disabled") val emergencyDisabled: Boolean,
    val campaigns: List<EngagementPopupCampaign>,
)
