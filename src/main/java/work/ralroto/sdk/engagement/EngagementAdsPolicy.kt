/*
 * Carries ad delivery settings decoded from JSON: global and emergency switches, per-type
 * switches, frequency caps, protection windows and a list of placements.
 */
package work.ralroto.sdk.engagement

import com.google.gson.annotations.SerializedName

/**
 * Only enabled and placements have no SerializedName annotation, so their JSON keys must match the
 * property names exactly.
 */
data class EngagementAdsPolicy(
  val enabled: Boolean,
  @SerializedName("emergency_disabled") val emergencyDisabled: Boolean,
  @SerializedName("type_enabled") val typeEnabled: Map<String, Boolean>,
  @SerializedName("minimum_intrusive_interval_seconds") val minimumIntrusiveIntervalSeconds: Int,
  @SerializedName("max_intrusive_per_session") val maxIntrusivePerSession: Int,
  @SerializedName("max_intrusive_per_day") val maxIntrusivePerDay: Int,
  @SerializedName("install_protection_seconds") val installProtectionSeconds: Int,
  @SerializedName("foreground_protection_seconds") val foregroundProtectionSeconds: Int,
  @SerializedName("vip_blocks_passive_ads") val vipBlocksPassiveAds: Boolean,
  val placements: List<EngagementAdPlacement>
)
