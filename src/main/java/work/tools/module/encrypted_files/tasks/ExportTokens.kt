package work.tools.module.encrypted_files.tasks

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import work.tools.module.encrypted_files.crypto.KeyMaterial

/** What the export service shows for one running export. */
internal data class ExportProgress(
    val displayName: String,
    val outputPath: String,
    val processedBytes: Long,
    val totalBytes: Long,
)

internal object ScriptImporter {
    /**
     * Keys handed to [DecryptionExportService] by one-time token, so no password travels in an
     * intent; a token is gone once taken (or when the process ends).
     */
    object TokenStore {
        private val keys = ConcurrentHashMap<String, KeyMaterial>()

        fun put(key: KeyMaterial): String = UUID.randomUUID().toString().also { keys[it] = key }

        fun remove(token: String): KeyMaterial? = keys.remove(token)
    }
}
