package work.tools.module.encrypted_files.ui

/** What the user chose for one file to encrypt. */
data class EncryptionRequest(
    val displayName: String = "",
    val outputDir: String = "",
    val usePassword: Boolean = true,
    val password: String = "",
    val note: String? = null,
    val passwordConfirm: String = "",
    val pbkdf2Iterations: Int = 0,
    val wipeSource: Boolean = false,
)

/** The choices shared by every file of a batch. */
data class BatchConfig(val password: String, val pbkdf2Iterations: Int = 0, val wipeSource: Boolean = false)
