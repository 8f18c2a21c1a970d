/*
 * Holds one interstitial routing result as a provider string and a reason string.
 */
package work.ralroto.gromore

internal data class InterstitialRouteDecision(
    val provider: String,
    val reason: String,
)
