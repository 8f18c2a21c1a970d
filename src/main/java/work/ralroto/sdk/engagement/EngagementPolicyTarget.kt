/*
 * Groups platform, region, app version and channel as plain strings.
 */
package work.ralroto.sdk.engagement

data class EngagementPolicyTarget(
    val platform: String,
    val region: String,
    val appVersion: String,
    val channel: String,
)
