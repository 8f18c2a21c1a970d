/*
 * Builds a ledger backup and returns it as JSON bytes, either plain or as AES-GCM encrypted parts.
 * With a password, a key is derived from the password and a fresh random 16-byte salt, the JSON is
 * encrypted under a fresh 12-byte IV, and the 16-byte tag is split off the cipher output. The
 * buffers holding the plaintext, the password bytes and the key are zeroed once encryption ends.
 */
package tools.gift_ledger

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Serialises the current ledger snapshot and (when
 * [password] is non-null) encrypts it with AES/GCM using a key
 * derived from the password and a random salt. Returns the JSON bytes.
 */
private class BackupBytesSuspend(
    private val model: GiftLedgerViewModel,
    private val password: CharArray?,
) {
    suspend fun run(): ByteArray {
        val backup = model.repository.buildBackup()
        if (password == null) {
            kotlin.sequences.n.U(backup)
            return BackupCrypto.gson.toJson(backup).toByteArray()
        }
        // An empty array throws IllegalArgumentException; only null selects the unencrypted
        // output.
        require(password.isNotEmpty()) { "Password is required" }
        kotlin.sequences.n.U(backup)
        val plain = BackupCrypto.gson.toJson(backup).toByteArray()
        val salt = ByteArray(16).also { BackupCrypto.random.nextBytes(it) }
        val iv = ByteArray(12).also { BackupCrypto.random.nextBytes(it) }
        val passwordBytes = String(password).toByteArray()
        val key = BackupCrypto.deriveKey(passwordBytes, salt)
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            }
            val encrypted = cipher.doFinal(plain)
            // doFinal appends the 128-bit tag to the ciphertext, so a 100-byte plaintext yields
            // 116 bytes: 0..99 are ciphertext and 100..115 are the tag.
            val cipherText = encrypted.copyOfRange(0, encrypted.size - 16)
            val tag = encrypted.copyOfRange(encrypted.size - 16, encrypted.size)
            BackupCrypto.gson.toJson(
                EncryptedBackup2(
                    encrypted = EncryptedParts(
                        salt = BackupCrypto.encode(salt),
                        iv = BackupCrypto.encode(iv),
                        ciphertext = BackupCrypto.encode(cipherText),
                        tag = BackupCrypto.encode(tag),
                    ),
                ),
            ).toByteArray()
        } finally {
            // Runs whether encryption succeeded or threw.
            plain.fill(0)
            passwordBytes.fill(0)
            key.fill(0)
        }
    }
}
