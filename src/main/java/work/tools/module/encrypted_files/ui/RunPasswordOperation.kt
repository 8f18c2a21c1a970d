/*
 * Wraps the given characters in a PasswordKey and hands it, with the permission flag, to the
 * shared key operation.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import java.io.File
import work.tools.module.encrypted_files.format.PasswordKey

internal suspend fun runPasswordOperation(
    context: Context,
    target: File,
    chars: CharArray,
    snackbarHostState: SnackbarHostState,
    granted: Boolean,
) {
    runKeyOperation(context, target, PasswordKey(chars), snackbarHostState, granted)
}
