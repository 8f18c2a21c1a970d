/*
 * Describes one popup campaign: its content, presentation, priority, trigger lists, frequency
 * settings, buttons and target rules. Gson maps the snake_case JSON keys onto the camelCase
 * properties.
 */
package work.ralroto.sdk.engagement

import com.google.gson.annotations.SerializedName

data class EngagementPopupCampaign(
    @SerializedName("popup_id") val popupId: String,
    @SerializedName("content_revision") val contentRevision: Int,
    val title: String,
    val content: String,
    @SerializedName("image_url") val imageUrl: String?,
    val presentation: String,
    val priority: Int,
    val cancelable: Boolean,
    val trigger: String,
    @SerializedName("trigger_tool_ids") val triggerToolIds: List<String>,
    @SerializedName("trigger_action_ids") val triggerActionIds: List<String>,
    val frequency: EngagementPopupFrequency,
    val buttons: List<EngagementPopupButton>,
    @SerializedName("target_rules") val targetRules: List<EngagementClientTargetRule>,
)
