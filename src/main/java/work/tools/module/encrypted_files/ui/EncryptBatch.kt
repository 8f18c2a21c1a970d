/*
 * Encrypts each source path in turn with one shared password, iteration count and wipe setting,
 * then counts how many succeeded and failed. When the loop ends it shows one snackbar with the
 * totals and calls refresh.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import java.io.File
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.integration.EncryptedFileOperations

suspend fun encryptBatch(
    sources: List<String>,
    outputDir: String,
    batchConfig: BatchConfig,
    context: Context,
    granted: Boolean,
    snackbarHostState: SnackbarHostState,
    refresh: () -> Unit
) {
    var succeeded = 0
    var failed = 0
    for (src in sources) {
        val fileName = File(src).nameWithoutExtension
        // Each file gets its own request, named after its base name without extension. The
        // password fills both the password and the confirmation, so the two are always equal.
        val config = EncryptionRequest(
            displayName = fileName,
            outputDir = outputDir,
            password = batchConfig.password,
            passwordConfirm = batchConfig.password,
            pbkdf2Iterations = batchConfig.pbkdf2Iterations,
            wipeSource = batchConfig.wipeSource
        )
        // A file that fails is counted and logged, and the loop goes on to the next source.
        runCatching { EncryptedFileOperations.encrypt(context, src, config) }
            .onSuccess { succeeded++ }
            .onFailure {
                failed++
                Log.w("PrivateFilesHub", "batch encrypt failed: $src", it)
            }
    }
    // The tail stays empty when nothing failed. For example, 3 sources with 1 failure give
    // succeeded 2 and a tail formatted with 1.
    val failedSuffix = if (failed == 0) "" else context.getString(R.string.efs_batch_failed_tail, failed)
    val msg = if (granted) {
        context.getString(
            R.string.efs_batch_started,
            succeeded,
            failedSuffix
        )
    } else {
        context.getString(
            R.string.efs_batch_started_no_notification,
            succeeded,
            failedSuffix
        )
    }
    // showSnackbar suspends until the snackbar is dismissed, so refresh runs only after that.
    snackbarHostState.showSnackbar(msg)
    refresh()
}
