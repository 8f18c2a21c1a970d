package kdf

/** A password-based key derivation function, named by the algo string stored in a file's slot. */
interface KdfEngine {
    val algo: String

    fun derive(password: CharArray, salt: ByteArray, length: Int): ByteArray
}
