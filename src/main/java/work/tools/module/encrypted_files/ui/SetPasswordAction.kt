/*
 * Adds password protection to a currently unprotected file. The rekey call runs on the IO
 * dispatcher with KeySpec.Default and the new password. The outcome is then reported by snackbar,
 * and on success the header cache entry is dropped and the list refreshed. The new password array
 * is zeroed whatever the result.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import work.tools.module.encrypted_files.format.FileHeader
import work.tools.module.encrypted_files.crypto.KeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.R

internal suspend fun setPassword(
    probeCache: SnapshotStateMap<String, FileHeader>,
    setTarget: java.io.File,
    snackbarHostState: SnackbarHostState,
    context: Context,
    refresh: () -> Unit,
    newPwd: CharArray,
    setPasswordFile: MutableState<java.io.File?>
) {
    val outcome = withContext(Dispatchers.IO) {
        try {
            // Protect the currently unprotected file with the new password.
            codec.EncryptedFileCodec().rekey(
                setTarget.absolutePath,
                KeySpec.Default,
                newPwd,
                true
            )
            OperationStatus.Success
        } catch (t: Throwable) {
            OperationFailure(t.message ?: context.getString(R.string.efs_operation_failed))
        } finally {
            // The finally block runs after success and failure alike, so the caller's newPwd is
            // blank once this returns.
            newPwd.fill(0.toChar())
        }
    }
    // Cleared before the outcome is checked. Unlike the change and remove actions, this resets the
    // dialog target on success and failure alike.
    setPasswordFile.value = null
    when (outcome) {
        OperationStatus.Success -> {
            // Drops the old header so the next probe reads the newly protected file.
            probeCache.remove(setTarget.absolutePath)
            snackbarHostState.showSnackbar(context.getString(R.string.efs_password_set))
            refresh()
        }
        OperationStatus.WrongPassword -> {
            snackbarHostState.showSnackbar(context.getString(R.string.efs_set_password_failed))
        }
        is OperationFailure -> snackbarHostState.showSnackbar(outcome.message)
    }
}
