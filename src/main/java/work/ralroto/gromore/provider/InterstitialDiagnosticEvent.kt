/*
 * Holds one interstitial diagnostic record: stage, reason, provider, optional error details.
 */
package work.ralroto.gromore.provider

data class InterstitialDiagnosticEvent(
    val stage: String,
    val reason: String,
    val provider: String,
    val errorCode: String = "",
    val errorMessage: String = "",
)
