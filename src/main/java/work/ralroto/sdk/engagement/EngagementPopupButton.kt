/*
 * Bundles a popup button's id, text, style and the action it carries.
 */
package work.ralroto.sdk.engagement

data class EngagementPopupButton(
    val id: String,
    val text: String,
    val style: String,
    val action: EngagementPopupAction,
)
