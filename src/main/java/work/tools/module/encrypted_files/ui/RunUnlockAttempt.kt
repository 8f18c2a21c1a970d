package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.crypto.KeyMaterial
import work.tools.module.encrypted_files.format.FileHeader

/**
 * Runs one password unlock attempt on [Dispatchers.IO] and updates the UI state ([unlocks],
 * [promptError], [promptInFlight], [promptPath]) based on the outcome.
 */
internal suspend fun runUnlockAttempt(
    chars: CharArray,
    unlocks: SnapshotStateMap<String, KeyMaterial>,
    activePromptPath: String,
    context: Context,
    header: FileHeader,
    promptError: MutableState<String?>,
    promptPath: MutableState<String?>,
    promptInFlight: MutableState<Boolean>,
) {
    // Work on a copy of the password chars; fetchUnlockOutcome wipes both arrays when done.
    val attempt = chars.copyOf()
    val outcome =
        withContext(Dispatchers.IO) {
            // Both chars and attempt are zeroed by the time this returns, so chars holds no
            // password afterwards.
            fetchUnlockOutcome(header, attempt, context, chars)
        }
    when (outcome) {
        is Unlocked -> {
            unlocks[activePromptPath] = outcome.key
            promptError.value = null
            // Clearing promptPath closes the prompt only on success; other outcomes keep it open
            // with an error.
            promptPath.value = null
        }

        WrongPassword -> {
            promptError.value = context.getString(R.string.efs_wrong_password)
        }

        is OperationFailure -> {
            promptError.value = outcome.message
        }
    }
    // Reached for every outcome, since fetchUnlockOutcome turns errors into OperationFailure.
    promptInFlight.value = false
}
