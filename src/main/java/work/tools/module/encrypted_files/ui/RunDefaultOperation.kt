/*
 * Runs the shared key operation on a file with the default key spec, passing the permission flag
 * through unchanged.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import java.io.File
import work.tools.module.encrypted_files.format.KeySpec

internal suspend fun runDefaultOperation(
    context: Context,
    target: File,
    snackbarHostState: SnackbarHostState,
    granted: Boolean,
) {
    runKeyOperation(context, target, KeySpec.DEFAULT, snackbarHostState, granted)
}
