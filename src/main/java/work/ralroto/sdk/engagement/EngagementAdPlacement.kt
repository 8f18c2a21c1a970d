/*
 * Describes one engagement ad placement as decoded from JSON with Gson: each SerializedName maps a
 * snake_case key onto a camelCase property, while trigger, enabled and priority use keys that
 * match their property names. Every delay, age, cooldown, backoff and timeout is held as a whole
 * number of seconds in an Int.
 */
package work.ralroto.sdk.engagement

import com.google.gson.annotations.SerializedName

/**
 * Only mutualExclusionGroup is declared nullable. Time windows and target rules are lists of their
 * own nested types, and progressive intervals are a plain list of second counts. The generated
 * equals compares every property, including these lists.
 */
data class EngagementAdPlacement(
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("ad_type") val adType: String,
    @SerializedName("slot_key") val slotKey: String,
    val trigger: String,
    val enabled: Boolean,
    val priority: Int,
    @SerializedName("first_show_delay_seconds") val firstShowDelaySeconds: Int,
    @SerializedName("install_age_seconds") val installAgeSeconds: Int,
    @SerializedName("session_age_seconds") val sessionAgeSeconds: Int,
    @SerializedName("cooldown_seconds") val cooldownSeconds: Int,
    @SerializedName("progressive_intervals_seconds") val progressiveIntervalsSeconds: List<Int>,
    @SerializedName("max_per_session") val maxPerSession: Int,
    @SerializedName("max_per_day") val maxPerDay: Int,
    @SerializedName("allowed_time_windows") val allowedTimeWindows: List<EngagementTimeWindow>,
    @SerializedName("network_policy") val networkPolicy: String,
    @SerializedName("mutual_exclusion_group") val mutualExclusionGroup: String?,
    @SerializedName("failure_backoff_seconds") val failureBackoffSeconds: Int,
    @SerializedName("load_timeout_seconds") val loadTimeoutSeconds: Int,
    @SerializedName("target_rules") val targetRules: List<EngagementClientTargetRule>,
)
