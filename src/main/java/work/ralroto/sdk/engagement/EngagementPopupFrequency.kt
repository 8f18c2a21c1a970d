/*
 * Holds the caps, cooldowns in seconds and dismissal flags a campaign carries in its frequency
 * field.
 */
package work.ralroto.sdk.engagement

data class EngagementPopupFrequency(
    val maxPerInstall: Int,
    val maxPerRevision: Int,
    val maxPerSession: Int,
    val maxPerDay: Int,
    val cooldownSeconds: Int,
    val dismissCooldownSeconds: Int,
    val actionCooldownSeconds: Int,
    val allowNeverShowAgain: Boolean,
    val resetDismissalOnRevision: Boolean,
)
