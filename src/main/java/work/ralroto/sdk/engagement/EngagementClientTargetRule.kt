/*
 * Describes one targeting rule decoded from JSON: user segments, a rollout share, an optional time
 * window and optional ad overrides.
 */
package work.ralroto.sdk.engagement

import com.google.gson.annotations.SerializedName

/**
 * When the constructor is called from Kotlin without these arguments, priority is 100 and
 * adOverrides is null.
 */
data class EngagementClientTargetRule(
  val priority: Int = 100,
  @SerializedName("user_segments") val userSegments: List<String>,
  @SerializedName("rollout_percent") val rolloutPercent: Double,
  @SerializedName("start_at") val startAt: String?,
  @SerializedName("end_at") val endAt: String?,
  val enabled: Boolean,
  @SerializedName("ad_overrides") val adOverrides: EngagementAdOverrides? = null
)
