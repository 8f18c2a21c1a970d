/*
 * Reloads the vault and export file lists on the IO dispatcher and publishes them to Compose
 * state. It then launches a header probe for each vault file whose path is not yet a key in the
 * probe cache.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.format.FileHeader
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun refreshPrivateFiles(
    scanInFlight: AtomicBoolean,
    vaultFiles: MutableState<List<File>>,
    exportFiles: MutableState<List<File>>,
    probeCache: SnapshotStateMap<String, FileHeader?>,
    scope: CoroutineScope
) {
    try {
        val vault = withContext(Dispatchers.IO) { refreshedVaultFiles() }
        val exports = withContext(Dispatchers.IO) { refreshedExportFiles() }
        vaultFiles.value = vault
        exportFiles.value = exports
        // Probe vault files that don't have header info cached yet.
        vault.forEach { f ->
            if (!probeCache.containsKey(f.absolutePath)) {
                // Probes are launched in the caller's scope and are not awaited, so this function
                // returns before they finish.
                scope.launch { probeFile(f, probeCache) }
            }
        }
    } finally {
        // The in-flight flag is cleared even when a listing throws, so a later scan can still
        // start.
        scanInFlight.set(false)
    }
}
