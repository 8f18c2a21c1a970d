package work.tools.module.encrypted_files.integration

import android.content.Context
import codec.EncryptedFileCodec
import java.io.File
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.ui.EncryptionRequest

/** What a started encryption reports back to the screen. */
class EncryptionLaunchResult(val version: Int, val id: String?, val outputName: String, val outputPath: String)

object EncryptedFileOperations {
    /** Writes the header of [sourcePath]'s private copy and queues the job for the service. */
    suspend fun encrypt(context: Context, sourcePath: String, config: EncryptionRequest): EncryptionLaunchResult =
        withContext(Dispatchers.IO) { launchEncryption(sourcePath, config, context) }

    /** A hidden file in [dir] that an export of [source] is decrypted into before it gets its name. */
    fun createExportTempFile(dir: File, source: File): File =
        File.createTempFile(".export-" + source.nameWithoutExtension.take(20) + "-", ".tmp", dir)

    /** Where the export of [source] goes: its original file name in [dir], numbered when taken, e.g. "a (1).png". */
    fun resolveExportFile(dir: File, source: File, decrypted: EncryptedFileCodec.DecryptResult): File {
        val name = decrypted.fileName.substringAfterLast('/').ifBlank { source.nameWithoutExtension }
        var candidate = File(dir, name)
        var n = 1
        while (candidate.exists()) {
            val dot = name.lastIndexOf('.')
            candidate = if (dot > 0) File(dir, "${name.substring(0, dot)} ($n)${name.substring(dot)}") else File(dir, "$name ($n)")
            n++
        }
        return candidate
    }
}

internal object RandomNames {
    private val random = SecureRandom()

    /** Twelve random lower-case letters and digits. */
    fun generate(): String = (1..12).map { "abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)] }.joinToString("")
}
