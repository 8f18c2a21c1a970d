package kdf

import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters

class Argon2idEngine : KdfEngine {
    override val algo: String = "argon2id"

    override val defaultParams: KdfParams = KdfParams(memoryKib = 65536, iterations = 3, parallelism = 1)

    override fun derive(password: CharArray, salt: ByteArray, params: KdfParams, length: Int): ByteArray {
        val gen = Argon2BytesGenerator()
        gen.init(
            Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
                .withSalt(salt)
                .withMemoryAsKB(params.memoryKib)
                .withIterations(params.iterations)
                .withParallelism(params.parallelism)
                .build(),
        )
        val out = ByteArray(length)
        gen.generateBytes(password, out)
        return out
    }
}
