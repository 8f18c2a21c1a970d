/*
 * Encrypts and decrypts whole files with AES-GCM using a key derived from a password, and maps
 * file names to and from the ".enc" form. encryptFile writes a header with a fresh 16-byte salt
 * and 12-byte IV, then streams the ciphertext after it. decryptFile reads that header back,
 * derives the same key from the password and salt, and streams out the plaintext. Both run on the
 * IO dispatcher, report progress after each chunk read, and return any exception as a failed
 * Result.
 */
package work.toolbox.module.filemanager.util

import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加密工具工具类,处理文件的大文件分块加密解密
 */
object CryptoUtils {
    private const val ALGORITHM = "AES/GCM/NoPadding"
    private const val TAG_LENGTH = 128
    private const val KEY_ALGORITHM = "AES"
    private const val PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA256"
    private const val ITERATION_COUNT = 100000 // PBKDF2迭代次数
    private const val KEY_LENGTH = 256
    private const val SALT_LENGTH = 16
    private const val IV_LENGTH = 12
    private const val ENCRYPTED_EXTENSION = ".enc"

    /**
     * 使用PBKDF2从密码派生加密密钥
     * @param password 用户提供的密码
     * @param salt 用于派生密钥的盐值
     * @return 派生的密钥
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun deriveKey(password: String, salt: ByteArray): SecretKeySpec {
        // KEY_LENGTH is in bits, so the factory yields 32 key bytes used directly as an AES-256
        // key. A given password and salt always give the same key, which is why the salt is stored
        // in the file header.
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
        val factory = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM)
        val keyBytes = factory.generateSecret(spec).encoded
        return SecretKeySpec(keyBytes, KEY_ALGORITHM)
    }

    /**
     * 加密文件(支持超大文件分块处理)
     * [inputFile] 原始文件
     * [outputFile] 加密后的输出文件
     * [password] 加密密码
     * [onProgress] 加密进度回调(已处理字节数, 总字节数)
     * @return 加密后的文件对象
     */
    suspend fun encryptFile(
        inputFile: File,
        outputFile: File,
        password: String,
        onProgress: (ProgressInfo) -> Unit = {}
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // 1. 生成随机盐值并写入文件头部
            val salt = ByteArray(SALT_LENGTH).apply { SecureRandom().nextBytes(this) }

            // 2. 生成随机IV(每个文件独立使用新IV)
            val iv = ByteArray(IV_LENGTH).apply { SecureRandom().nextBytes(this) }

            // 3. 派生密钥并加密
            val key = deriveKey(password, salt)
            val cipher = Cipher.getInstance(ALGORITHM).apply {
                // A 128-bit TAG_LENGTH makes GCM add a 16-byte tag when the cipher finishes. An
                // encrypted file is therefore 44 bytes longer than its input: 16 for the salt, 12
                // for the IV and 16 for the tag.
                init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, iv))
            }

            // 4. 写入盐值和IV到加密文件头部
            outputFile.outputStream().use { outputStream ->
                outputStream.write(salt)
                outputStream.write(iv)

                // 5. 分块处理大文件
                val fileSize = inputFile.length()
                // Closing this stream finishes the cipher and writes the tag, so the tag follows
                // the last data chunk in the file.
                CipherOutputStream(outputStream, cipher).use { cipherOutput ->
                    inputFile.inputStream().use { input ->
                        val buffer = ByteArray(8192) // 8KB缓冲区
                        var bytesProcessed = 0L
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            cipherOutput.write(buffer, 0, read)
                            bytesProcessed += read
                            // totalBytes is the plaintext size here, so for a non-empty file the
                            // last callback reports equal values.
                            onProgress(ProgressInfo(bytesProcessed, fileSize))
                        }
                    }
                }
            }
            // Reached only after all streams are closed, so the file is complete when the Result
            // succeeds.
            outputFile
        }
    }

    /**
     * 解密文件(支持超大文件分块处理)
     * [inputFile] 加密文件
     * [outputFile] 解密后的输出文件
     * [password] 解密密码
     * [onProgress] 解密进度回调(已处理字节数, 总字节数)
     * @return 解密后的文件对象
     */
    suspend fun decryptFile(
        inputFile: File,
        outputFile: File,
        password: String,
        onProgress: (ProgressInfo) -> Unit = {}
    ): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            // 1. 从文件头部读取盐值和IV
            inputFile.inputStream().use { inputStream ->
                val salt = ByteArray(SALT_LENGTH)
                val iv = ByteArray(IV_LENGTH)

                // The header must be read in the order encryptFile wrote it: salt first, then IV.
                inputStream.read(salt)
                inputStream.read(iv)

                // 2. 派生密钥并解密
                val key = deriveKey(password, salt)
                val cipher = Cipher.getInstance(ALGORITHM).apply {
                    init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, iv))
                }

                // 3. 分块处理大文件
                val fileSize = inputFile.length()
                CipherInputStream(inputStream, cipher).use { cipherInput ->
                    outputFile.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var bytesProcessed = 0L
                        var read: Int
                        while (cipherInput.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                            bytesProcessed += read
                            // totalBytes here is the size of the encrypted file, including the
                            // header and tag, so a 100-byte plaintext ends at 100 of 144.
                            onProgress(ProgressInfo(bytesProcessed, fileSize))
                        }
                    }
                }
            }
            outputFile
        }
    }

    /**
     * 检查文件是否为加密文件(通过扩展名判断)
     */
    fun isEncryptedFile(file: File): Boolean {
        // File.extension is the text after the last dot, and the match is case-sensitive, so
        // "a.txt.enc" matches but "a.ENC" does not.
        return file.extension == ENCRYPTED_EXTENSION.removePrefix(".")
    }

    /**
     * 生成加密后的文件名(添加扩展名)
     */
    fun getEncryptedName(file: File): String {
        // The suffix is added to the full name, so "a.txt" becomes "a.txt.enc".
        return "${file.name}$ENCRYPTED_EXTENSION"
    }

    /**
     * 生成解密后的文件名(移除扩展名)
     */
    fun getDecryptedName(file: File): String {
        // "a.txt.enc" gives "a.txt", while a name without the suffix gets a "decrypted_" prefix so
        // that it differs from the input name.
        return if (file.name.endsWith(ENCRYPTED_EXTENSION)) {
            file.name.removeSuffix(ENCRYPTED_EXTENSION)
        } else {
            "decrypted_${file.name}"
        }
    }

    /**
     * 加密/解密进度信息
     */
    data class ProgressInfo(val bytesProcessed: Long, val totalBytes: Long)
}
