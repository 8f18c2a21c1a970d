/*
 * Decrypts an encrypted file into a uniquely named file under the app cache directory, working on
 * the IO dispatcher, and reports the result through Compose state. On success the file is placed
 * in tempFileState. On any failure the partial output is deleted, failed is set and onError
 * receives an EncryptedFileException. Because loading is reset in finally, it drops back to false
 * whether the call succeeds, fails or is cancelled.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import work.tools.module.encrypted_files.R
import codec.EncryptedFileCodec
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import work.tools.module.encrypted_files.crypto.KeyMaterial

/** 将加密文件解密为缓存临时文件；成功后写入 [tempFileState]，失败时交给 [onError]。 */
internal suspend fun decryptToTempFile(
    context: Context,
    sourcePath: String,
    unlockMethod: KeyMaterial,
    tempFileState: MutableState<File?>,
    onDisplayNameResolved: ((String) -> Unit)?,
    onError: (EncryptedFileException) -> Unit,
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
) {
    loading.value = true
    failed.value = false
    val tempDir = File(context.cacheDir, "encrypted_files").apply { mkdirs() }
    // The random UUID name keeps two decryptions running at once from writing to the same output
    // file.
    val outFile = File(tempDir, "decrypted_${UUID.randomUUID()}.bin")
    try {
        withContext(Dispatchers.IO) {
            val codec = EncryptedFileCodec()
            val result = codec.decrypt(sourcePath, outFile.absolutePath, unlockMethod, null)
            onDisplayNameResolved?.invoke(result.displayName)
            // A decrypt call that returns without writing any bytes is treated as an unsupported
            // image, so callers never receive an empty file.
            if (!outFile.exists() ||
                outFile.length() == 0L
            ) {
                throw EncryptedFileException(
                    ErrorCode.UNSUPPORTED_MEDIA_TYPE,
                    context.getString(R.string.efs_cannot_decode_image),
                )
            }
            outFile
        }.let { tempFileState.value = it }
    } catch (e: EncryptedFileException) {
        outFile.delete()
        failed.value = true
        onError(e)
    } catch (e: CancellationException) {
        outFile.delete()
        throw e
    } catch (e: Throwable) {
        outFile.delete()
        failed.value = true
        // Any other error is reported as CHUNK_TAG_FAILED, with the original exception kept as the
        // cause.
        onError(
            EncryptedFileException(
                ErrorCode.CHUNK_TAG_FAILED,
                e.message ?: context.getString(R.string.efs_decrypt_failed),
                e,
            ),
        )
    } finally {
        loading.value = false
    }
}
