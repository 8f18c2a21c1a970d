package kdf

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class Pbkdf2Engine(val iterations: Int = 310_000) : KdfEngine {
    override val algo: String = "pbkdf2-sha256"

    override fun derive(password: CharArray, salt: ByteArray, length: Int): ByteArray {
        val spec = PBEKeySpec(password, salt, iterations, length * 8)
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
    }
}
