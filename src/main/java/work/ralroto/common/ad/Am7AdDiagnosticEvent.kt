/*
 * Holds the latest diagnostic snapshot for one ad format. The companion placeholders stand in for
 * fields that were never stored, and a zero timestamp means no time was saved.
 */
package work.ralroto.common.ad

import androidx.annotation.Keep

@Keep
data class Am7AdDiagnosticEvent(
    val format: String,
    val stage: String = STAGE_NEVER,
    val reason: String = REASON_NONE,
    val provider: String = PROVIDER_UNKNOWN,
    val trigger: String = TRIGGER_UNKNOWN,
    val occurredAtMillis: Long = 0L,
    val retryAtMillis: Long = 0L,
    val errorCode: String = "",
    val errorMessage: String = "",
) {
    companion object {
        const val STAGE_NEVER = "never"
        const val REASON_NONE = "none"
        const val PROVIDER_UNKNOWN = "unknown"
        const val TRIGGER_UNKNOWN = "unknown"
    }
}
