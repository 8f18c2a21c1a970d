/*
 * Maps a KDF algorithm name to a new engine: "argon2id" gives Argon2id and "pbkdf2-sha256" gives
 * PBKDF2. Any other string, including case variants, throws EncryptedFileException with
 * UNSUPPORTED_KDF.
 */
package work.tools.module.encrypted_files.crypto

import kdf.Argon2idEngine
import kdf.KdfEngine
import kdf.KdfRegistry
import kdf.Pbkdf2Engine
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode

internal class KdfEngineForAlgo(
    private val receiver: KdfRegistry
) : Function1<String, KdfEngine> {

    override fun invoke(algo: String): KdfEngine = when (algo) {
        "argon2id" -> Argon2idEngine()
        "pbkdf2-sha256" -> Pbkdf2Engine()
        else -> throw EncryptedFileException(ErrorCode.UNSUPPORTED_KDF, "unknown algo: $algo")
    }
}
