package kdf

import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters

class Argon2idEngine(
    val memoryKib: Int = 65536,
    val iterations: Int = 3,
    val parallelism: Int = 1,
) : KdfEngine {
    override val algo: String = "argon2id"

    override fun derive(password: CharArray, salt: ByteArray, length: Int): ByteArray {
        val params = Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
            .withSalt(salt)
            .withMemoryAsKB(memoryKib)
            .withIterations(iterations)
            .withParallelism(parallelism)
            .build()
        val gen = Argon2BytesGenerator()
        gen.init(params)
        val out = ByteArray(length)
        gen.generateBytes(password, out)
        return out
    }
}
