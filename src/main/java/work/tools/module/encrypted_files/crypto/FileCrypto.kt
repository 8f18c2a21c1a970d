package work.tools.module.encrypted_files.crypto

import codec.EncryptedFileCodec
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kdf.KdfRegistry
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import work.tools.module.encrypted_files.format.FileHeader
import work.tools.module.encrypted_files.format.KeySlot

/** Key slots of a .7media header: a file key wrapped under a password-derived key. */
class FileCrypto(private val kdfs: KdfRegistry = KdfRegistry()) {

    /** The plain header of the .7media file at [path]. */
    fun readEncryptedHeader(path: String): FileHeader = EncryptedFileCodec.probeHeader(path)

    fun findSlot(type: String, slots: List<KeySlot>): KeySlot? = slots.firstOrNull { it.type == type }

    /** Wraps [fileKey] under [password] with the default KDF and fresh salt and nonce. */
    fun wrapKey(fileKey: ByteArray, password: CharArray): KeySlot {
        val engine = kdfs.newDefault()
        val params = engine.defaultParams
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val kek = engine.derive(password, salt, params, 32)
        try {
            val wrapped = cipher(Cipher.ENCRYPT_MODE, kek, nonce).doFinal(fileKey)
            return KeySlot("password", engine.algo, salt, params.memoryKib, params.iterations, params.parallelism, nonce, wrapped)
        } finally {
            kek.fill(0)
        }
    }

    /** The file key of [slot]; a password whose key fails the slot's tag is PASSWORD_INCORRECT. */
    fun unwrapKey(slot: KeySlot, password: CharArray): ByteArray {
        val engine = kdfs.forAlgo(slot.kdf)
        val kek = engine.derive(password, slot.salt, kdf.KdfParams(slot.memoryKib, slot.iterations, slot.parallelism), 32)
        try {
            return cipher(Cipher.DECRYPT_MODE, kek, slot.nonce).doFinal(slot.wrappedKey)
        } catch (e: AEADBadTagException) {
            throw EncryptedFileException(ErrorCode.PASSWORD_INCORRECT, null, e)
        } finally {
            kek.fill(0)
        }
    }

    private fun cipher(mode: Int, key: ByteArray, nonce: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        }

    private companion object {
        val random = SecureRandom()
    }
}
