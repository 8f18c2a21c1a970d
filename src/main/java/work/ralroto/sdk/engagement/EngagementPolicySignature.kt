/*
 * Pairs an algorithm name with a signature value, both plain strings.
 */
package work.ralroto.sdk.engagement

data class EngagementPolicySignature(
    val algorithm: String,
    val value: String,
)
