/*
 * Hosts the private files hub screen and the helpers it relies on. These helpers list the vault
 * and export directories by name and probe encrypted file headers into a shared snapshot map keyed
 * by absolute path. They also trigger a refresh whenever EncryptedFileTasks emits an event. Header
 * reads run on the IO dispatcher, and only successful probes are written to the cache.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import codec.EncryptedFileCodec
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleContextUtil
import work.ralroto.common.utils.AppPathResolver
import work.tools.module.encrypted_files.crypto.FileCrypto
import work.tools.module.encrypted_files.format.FileHeader
import work.tools.module.encrypted_files.tasks.EncryptedFileTasks

class PrivateFilesHubActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PrivateFilesHubContent(onClose = { finish() }) }
    }
}

/** PrivateFilesHubActivity collectPermissionChanges — collect from EncryptedFileTasks.events. */
internal suspend fun collectPermissionChanges(
    refresh: () -> Unit,
    hasPermission: MutableState<Boolean>,
) {
    // collect suspends until the calling coroutine is cancelled. Events that arrive while
    // hasPermission is false are ignored rather than queued.
    EncryptedFileTasks.events.collect { if (hasPermission.value) refresh() }
}

/** PrivateFilesHubActivity probeFile — probe the header on the IO dispatcher, cache the file header. */
internal suspend fun probeFile(
    file: File,
    probeCache: SnapshotStateMap<String, FileHeader?>,
) {
    val result = runCatching { withContext(Dispatchers.IO) { readFileHeader(file) } }
    // A failed probe only logs a warning, so any earlier cache entry for that path stays in place.
    result.onSuccess { header -> probeCache[file.absolutePath] = header }
        .onFailure { throwable -> Log.w("PrivateFilesHub", "probe failed: ${file.name}", throwable) }
}

/** PrivateFilesHubActivity readFileHeader — read the header of the file. */
private fun readFileHeader(file: File): FileHeader {
    val crypto = FileCrypto()
    return EncryptedFileCodec.probeHeader(file.absolutePath)
}

/** PrivateFilesHubActivity refreshedExportFiles — refresh the export directory file list. */
internal fun refreshedExportFiles(): List<File> =
    File(AppPathResolver.resolvePath("文件加密/导出")).apply {
        // Creating the directory first lets a fresh install list as empty. If listFiles still
        // returns null, orEmpty turns that into an empty list.
        if (!exists()) mkdirs()
    }.listFiles { file: File -> file.isFile }
        ?.toList()
        .orEmpty()
        .sortedWith(compareBy { it.name })

/** PrivateFilesHubActivity refreshedVaultFiles — refresh the vault directory file list. */
internal fun refreshedVaultFiles(): List<File> =
    File(AppPathResolver.resolvePath("文件加密")).apply {
        // Only regular files are kept, and they are sorted with case-sensitive String ordering, so
        // for example "B.bin" comes before "a.bin".
        if (!exists()) mkdirs()
    }.listFiles { file: File -> file.isFile }
        ?.toList()
        .orEmpty()
        .sortedWith(compareBy { it.name })
