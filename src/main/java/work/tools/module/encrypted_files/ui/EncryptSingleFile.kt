/*
 * Encrypts one file with a request built by the caller and shows a start message in a snackbar.
 * The message's text depends on granted, and the file list is refreshed afterwards. If anything
 * throws, a failure snackbar with the error message is shown instead, and a null message is shown
 * as empty text.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.integration.EncryptedFileOperations

suspend fun encryptSingleFile(
    context: Context,
    sourcePath: String,
    config: EncryptionRequest,
    granted: Boolean,
    snackbarHostState: SnackbarHostState,
    refresh: () -> Unit
) {
    // A failure at any step, including the report and the refresh, ends in the failure snackbar.
    runCatching {
        EncryptedFileOperations.encrypt(context, sourcePath, config)
        // Reached only when encrypt returns without throwing.
        snackbarHostState.showSnackbar(
            context.getString(
                if (granted) {
                    R.string.efs_encryption_started
                } else {
                    R.string.efs_encryption_started_no_notification
                }
            )
        )
        // Runs after the snackbar is dismissed, because showSnackbar suspends until then.
        refresh()
    }
        .onFailure { throwable ->
            snackbarHostState.showSnackbar(
                context.getString(
                    R.string.efs_encryption_failed_value,
                    throwable.message ?: ""
                )
            )
        }
}
