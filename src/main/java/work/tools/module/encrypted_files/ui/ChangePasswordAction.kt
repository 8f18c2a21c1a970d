/*
 * Runs a password change for one file and turns its outcome into UI state. The change itself goes
 * through the four-argument changePassword overload on the IO dispatcher. Once withContext
 * returns, the caller's context updates the dialog state, the header cache and a snackbar.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import work.tools.module.encrypted_files.format.FileHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.R

internal suspend fun changePassword(
    probeCache: SnapshotStateMap<String, FileHeader>,
    changeTarget: java.io.File,
    snackbarHostState: SnackbarHostState,
    context: Context,
    refresh: () -> Unit,
    oldPwd: CharArray,
    newPwd: CharArray,
    changePasswordFile: MutableState<java.io.File?>,
    changePasswordError: MutableState<String?>
) {
    // The overload's result is matched below as Success, WrongPassword or an OperationFailure
    // carrying a message.
    val outcome = withContext(Dispatchers.IO) {
        changePassword(changeTarget, oldPwd, newPwd, context)
    }
    when (outcome) {
        OperationStatus.Success -> {
            changePasswordFile.value = null
            changePasswordError.value = null
            // Dropping the cached header for this path makes the next probe read the rewritten
            // file instead of the stale header.
            probeCache.remove(changeTarget.absolutePath)
            snackbarHostState.showSnackbar(context.getString(R.string.efs_password_updated))
            // showSnackbar suspends until the snackbar is dismissed, so the refresh runs only
            // after that.
            refresh()
        }
        // A wrong old password leaves changePasswordFile as it is and sets only the inline error
        // text.
        OperationStatus.WrongPassword -> {
            changePasswordError.value = context.getString(R.string.efs_old_password_wrong)
        }
        is OperationFailure -> {
            changePasswordFile.value = null
            changePasswordError.value = null
            snackbarHostState.showSnackbar(outcome.message)
        }
    }
}
