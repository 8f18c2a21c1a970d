/*
 * Deletes a file off the main thread and reports the outcome in a snackbar; on success it also
 * drops the file's cached header and refreshes the list.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.io.File
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.format.FileHeader

internal suspend fun confirmDelete(
    probeCache: SnapshotStateMap<String, FileHeader?>,
    deleteTarget: File,
    snackbarHostState: SnackbarHostState,
    context: Context,
    refresh: () -> Unit,
) {
    val deleted = deleteFile(deleteTarget)
    // On failure the cache and list are left untouched.
    if (!deleted) {
        snackbarHostState.showSnackbar(context.getString(R.string.efs_delete_failed))
        return
    }
    // 删除成功后移除该文件的 probe 缓存条目。
    probeCache.remove(deleteTarget.absolutePath)
    snackbarHostState.showSnackbar(context.getString(R.string.efs_deleted))
    // showSnackbar suspends until the snackbar is dismissed, so refresh runs after it.
    refresh()
}
