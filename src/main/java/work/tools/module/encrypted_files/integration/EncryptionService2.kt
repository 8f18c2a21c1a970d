package work.tools.module.encrypted_files.integration

import android.content.Context
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.ui.EncryptionRequest

/** What a started encryption reports back to the screen. */
class EncryptionLaunchResult(val version: Int, val id: String?, val outputName: String, val outputPath: String)

object EncryptionService2 {
    /** Writes the header of [sourcePath]'s private copy and queues the job for the service. */
    suspend fun encrypt(context: Context, sourcePath: String, config: EncryptionRequest): EncryptionLaunchResult =
        withContext(Dispatchers.IO) { launchEncryption(sourcePath, config, context) }
}

internal object RandomNames {
    private val random = SecureRandom()

    /** Twelve random lower-case letters and digits. */
    fun generate(): String = (1..12).map { "abcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(36)] }.joinToString("")
}
