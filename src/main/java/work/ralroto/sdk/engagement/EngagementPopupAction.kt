/*
 * Pairs an action type string with an optional value defaulting to null.
 */
package work.ralroto.sdk.engagement

data class EngagementPopupAction(
    val type: String,
    val value: String? = null,
)
