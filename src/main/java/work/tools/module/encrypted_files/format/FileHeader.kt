package work.tools.module.encrypted_files.format

/**
 * The plain header of a .7media file. Bit 0 of [flags] marks a file locked by a password; [slots]
 * hold the file key wrapped once per way of unlocking it.
 */
data class FileHeader(
    val id: String,
    val version: Int,
    val flags: Int,
    val mediaType: String?,
    val mimeType: String?,
    val displayName: String,
    val slots: List<KeySlot>,
    /** The source file's own name, which an export restores. */
    val fileName: String = displayName,
)

/** The file key wrapped (AES-GCM) under a key derived from a password by the named KDF. */
data class KeySlot(
    val type: String,
    val kdf: String,
    val salt: ByteArray,
    val memoryKib: Int,
    val iterations: Int,
    val parallelism: Int,
    val nonce: ByteArray,
    val wrappedKey: ByteArray,
)
