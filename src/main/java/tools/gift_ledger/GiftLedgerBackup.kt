package tools.gift_ledger

import android.util.Base64
import com.google.gson.Gson
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The whole ledger as written to a backup file. */
data class LedgerBackup(
    val version: Int = 1,
    val people: List<PersonRecord> = emptyList(),
    val events: List<Gift> = emptyList(),
    val entries: List<GiftEntry> = emptyList(),
)

data class EncryptedParts(val salt: String, val iv: String, val ciphertext: String, val tag: String)

/** A password-protected backup: AES/GCM under a key derived from the password and a random salt. */
data class EncryptedBackup2(val encrypted: EncryptedParts)

object BackupCrypto {
    val gson = Gson()
    val random = SecureRandom()

    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    fun deriveKey(password: ByteArray, salt: ByteArray): ByteArray {
        val spec = PBEKeySpec(String(password).toCharArray(), salt, 100_000, 256)
        return try {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
    }

    fun encrypt(plain: ByteArray, password: CharArray): ByteArray {
        require(password.isNotEmpty()) { "Password is required" }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val key = deriveKey(String(password).toByteArray(), salt)
        val encrypted = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        }.doFinal(plain)
        key.fill(0)
        val cut = encrypted.size - 16
        return gson.toJson(EncryptedBackup2(EncryptedParts(encode(salt), encode(iv), encode(encrypted.copyOfRange(0, cut)), encode(encrypted.copyOfRange(cut, encrypted.size))))).toByteArray()
    }

    /** The backup's JSON; an encrypted file needs its password, and a wrong one fails the GCM tag check. */
    fun decrypt(bytes: ByteArray, password: CharArray?): String {
        val text = String(bytes)
        if (password == null) return text
        val parts = gson.fromJson(text, EncryptedBackup2::class.java).encrypted
        val key = deriveKey(String(password).toByteArray(), decode(parts.salt))
        return try {
            String(Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, decode(parts.iv)))
            }.doFinal(decode(parts.ciphertext) + decode(parts.tag)))
        } finally {
            key.fill(0)
        }
    }
}
