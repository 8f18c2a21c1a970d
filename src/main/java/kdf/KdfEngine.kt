package kdf

/** Cost settings a password slot stores beside its salt. */
data class KdfParams(val memoryKib: Int, val iterations: Int, val parallelism: Int)

/** A password-based key derivation function, named by the algo string stored in a file's slot. */
interface KdfEngine {
    val algo: String

    /** The settings new slots are written with. */
    val defaultParams: KdfParams

    fun derive(password: CharArray, salt: ByteArray, params: KdfParams, length: Int): ByteArray
}
