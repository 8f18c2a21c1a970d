package kdf

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class Pbkdf2Engine : KdfEngine {
    override val algo: String = "pbkdf2-sha256"

    override val defaultParams: KdfParams = KdfParams(memoryKib = 0, iterations = 310_000, parallelism = 1)

    override fun derive(password: CharArray, salt: ByteArray, params: KdfParams, length: Int): ByteArray {
        val spec = PBEKeySpec(password, salt, params.iterations, length * 8)
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
    }
}
