/*
 * Holds a start bound and an end bound, both as strings.
 */
package work.ralroto.sdk.engagement

data class EngagementTimeWindow(
    val start: String,
    val end: String,
)
