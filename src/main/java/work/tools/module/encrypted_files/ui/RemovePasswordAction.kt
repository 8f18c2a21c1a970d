/*
 * Strips password protection from one file. On the IO dispatcher it calls rekey with a key built
 * from the old password and no new password, then classifies any error. Back on the caller's
 * context it updates the dialog state, the header cache and a snackbar. The old password array is
 * zeroed on every path, so the caller must not reuse it after this call.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import work.tools.module.encrypted_files.format.FileHeader
import work.tools.module.encrypted_files.crypto.PasswordKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode

internal suspend fun removePassword(
    probeCache: SnapshotStateMap<String, FileHeader>,
    removeTarget: java.io.File,
    snackbarHostState: SnackbarHostState,
    context: Context,
    refresh: () -> Unit,
    oldPwd: CharArray,
    removePasswordFile: MutableState<java.io.File?>,
    removePasswordError: MutableState<String?>
) {
    val outcome = withContext(Dispatchers.IO) {
        try {
            // Authenticate with the old password and rewrite the file without a new one.
            codec.EncryptedFileCodec().rekey(
                removeTarget.absolutePath,
                PasswordKey(oldPwd),
                null,
                false
            )
            OperationStatus.Success
        } catch (ex: EncryptedFileException) {
            // Only PASSWORD_INCORRECT maps to WrongPassword. Any other codec error becomes a
            // failure with the exception's message, or the generic string when the message is
            // null.
            when (ex.errorCode) {
                ErrorCode.PASSWORD_INCORRECT -> OperationStatus.WrongPassword
                else -> OperationFailure(ex.message ?: context.getString(R.string.efs_operation_failed))
            }
        } catch (t: Throwable) {
            OperationFailure(t.message ?: context.getString(R.string.efs_operation_failed))
        } finally {
            // The finally block runs after success and after either catch, so the password
            // characters are overwritten even when rekey throws.
            oldPwd.fill(0.toChar())
        }
    }
    when (outcome) {
        OperationStatus.Success -> {
            removePasswordFile.value = null
            removePasswordError.value = null
            // Clears the cached header so later probes see the file as it is after the rewrite.
            probeCache.remove(removeTarget.absolutePath)
            snackbarHostState.showSnackbar(context.getString(R.string.efs_password_removed_info))
            refresh()
        }
        // On a wrong password, removePasswordFile keeps its value and only the inline error is
        // set.
        OperationStatus.WrongPassword -> {
            removePasswordError.value = context.getString(R.string.efs_wrong_password)
        }
        is OperationFailure -> {
            // Any other failure clears both dialog fields and reports the message through the
            // snackbar.
            removePasswordFile.value = null
            removePasswordError.value = null
            snackbarHostState.showSnackbar(outcome.message)
        }
    }
}
