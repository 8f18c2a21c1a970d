package engine

import codec.EncryptedFileCodec
import java.io.File
import kdf.KdfParams
import work.tools.module.encrypted_files.format.FileHeader
import work.tools.module.encrypted_files.format.MediaType

class EncryptionInput(
    val sourcePath: String,
    val displayName: String,
    val fileName: String,
    val ext: String,
    val mime: String?,
    val mediaType: MediaType,
    val note: String?,
    val password: CharArray?,
)

class EncryptionResult(
    val fileId: String,
    val originalSize: Long,
    val encryptedSize: Long,
    val outputPath: String,
    val outputName: String,
    val checksum: String,
    val kdfParams: KdfParams,
    val header: FileHeader,
)

/**
 * Starts an encryption: writes the header of the output and keeps its file key in memory for
 * [EncryptionEngine], which seals the chunks in the service.
 */
class FileEncryptor(private val codec: EncryptedFileCodec = EncryptedFileCodec()) {
    fun encrypt(input: EncryptionInput, outputPath: String): EncryptionResult {
        val source = File(input.sourcePath)
        val started = codec.writeHeader(input.sourcePath, outputPath, input.displayName, input.mediaType.wireValue, input.mime, input.password)
        EncryptionEngine.startedFiles[started.header.id] = started
        val size = source.length()
        val chunks = (size + EncryptedFileCodec.CHUNK_SIZE - 1) / EncryptedFileCodec.CHUNK_SIZE
        val slot = started.header.slots.first()
        return EncryptionResult(
            started.header.id,
            size,
            started.dataOffset + size + chunks * EncryptedFileCodec.TAG_BYTES,
            outputPath,
            File(outputPath).name,
            EncryptionEngine.fingerprint(source),
            KdfParams(slot.memoryKib, slot.iterations, slot.parallelism),
            started.header,
        )
    }
}
