/*
 * Keeps one diagnostic snapshot per ad format in a private SharedPreferences file and reads it
 * back. record merges a new event over the stored one, keeping the earlier value for any argument
 * passed as null. latest rebuilds the snapshot and uses placeholder defaults for absent keys. Both
 * methods are synchronized on the object, so within one process the read-merge-write in record
 * cannot interleave with another call.
 */
package work.ralroto.common.ad

import android.content.Context

import androidx.annotation.Keep

@Keep
object Am7AdDiagnostics {
    const val FORMAT_SPLASH = "splash"
    const val FORMAT_INTERSTITIAL = "interstitial"

    private const val PREFERENCES_NAME = "am7_ad_runtime_diagnostics"
    private const val MAX_ERROR_MESSAGE_LENGTH = 500

    @Synchronized
    fun record(
        context: Context,
        format: String,
        stage: String,
        reason: String? = null,
        provider: String? = null,
        trigger: String? = null,
        retryAtMillis: Long? = null,
        errorCode: String? = null,
        errorMessage: String? = null,
        occurredAtMillis: Long = System.currentTimeMillis(),
    ) {
        // Reading first lets a null argument keep its earlier value, while stage and
        // occurredAtMillis are always overwritten.
        val existing = latest(context, format)
        // apply updates the in-memory values at once and writes to disk later, so a later latest
        // call already sees them. The error message is cut to its first 500 characters.
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(key(format, "stage"), stage)
            .putString(key(format, "reason"), reason ?: existing.reason)
            .putString(key(format, "provider"), provider ?: existing.provider)
            .putString(key(format, "trigger"), trigger ?: existing.trigger)
            .putLong(key(format, "occurred_at"), occurredAtMillis)
            .putLong(key(format, "retry_at"), retryAtMillis ?: existing.retryAtMillis)
            .putString(key(format, "error_code"), errorCode ?: existing.errorCode)
            .putString(
                key(format, "error_message"),
                (errorMessage ?: existing.errorMessage).take(MAX_ERROR_MESSAGE_LENGTH),
            )
            .apply()
    }

    @Synchronized
    fun latest(context: Context, format: String): Am7AdDiagnosticEvent {
        val preferences = context.applicationContext
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return Am7AdDiagnosticEvent(
            format = format,
            stage = preferences.getString(key(format, "stage"), null) ?: Am7AdDiagnosticEvent.STAGE_NEVER,
            reason = preferences.getString(key(format, "reason"), null) ?: Am7AdDiagnosticEvent.REASON_NONE,
            provider = preferences.getString(key(format, "provider"), null) ?: Am7AdDiagnosticEvent.PROVIDER_UNKNOWN,
            trigger = preferences.getString(key(format, "trigger"), null) ?: Am7AdDiagnosticEvent.TRIGGER_UNKNOWN,
            occurredAtMillis = preferences.getLong(key(format, "occurred_at"), 0L),
            retryAtMillis = preferences.getLong(key(format, "retry_at"), 0L),
            errorCode = preferences.getString(key(format, "error_code"), null).orEmpty(),
            errorMessage = preferences.getString(key(format, "error_message"), null).orEmpty(),
        )
    }

    /**
     * The format prefix keeps formats apart: "splash" with "stage" gives "splash.stage".
     */
    private fun key(format: String, name: String): String = "$format.$name"
}
