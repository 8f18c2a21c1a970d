/*
 * Decrypts an encrypted file into a uniquely named cache file, reads it back as text with any byte
 * order mark stripped, deletes the plaintext copy and passes the lines to a callback. Codec
 * errors, and other errors wrapped as EncryptedFileException, go to both onFail and onError, while
 * cancellation propagates. A composable draws one of those lines in monospace.
 */
package work.tools.module.encrypted_files.viewer

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import codec.EncryptedFileCodec
import work.tools.module.encrypted_files.crypto.KeyMaterial
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.UUID

internal suspend fun loadDecryptedLines(
    context: Context,
    sourcePath: String,
    unlockMethod: KeyMaterial,
    onError: (EncryptedFileException) -> Unit,
    onReady: (List<String>) -> Unit,
    onFail: (EncryptedFileException) -> Unit,
    setTempFile: (File) -> Unit
) {
    val tempDir = File(context.cacheDir, "encrypted_files").apply { mkdirs() }
    // A random UUID in the name keeps concurrent loads from sharing one plaintext file.
    val tempFile = File(tempDir, "decrypted_${UUID.randomUUID()}.txt")
    // The caller gets the path before any plaintext is written.
    setTempFile(tempFile)
    
    try {
        val content = withContext(Dispatchers.IO) {
            EncryptedFileCodec().decrypt(sourcePath, tempFile.absolutePath, unlockMethod, null)
            val bytes = tempFile.readBytes()
            // Deleted as soon as it is read, so the plaintext stays on disk only briefly; the
            // finally block covers exits where this line is skipped.
            tempFile.delete()
            // Skip a UTF-8 or UTF-16 byte order mark and decode with the matching charset
            val bom = when {
                bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte() ->
                    BomInfo(3, StandardCharsets.UTF_8)
                bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte() ->
                    BomInfo(2, StandardCharsets.UTF_16BE)
                bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte() ->
                    BomInfo(2, StandardCharsets.UTF_16LE)
                else -> BomInfo(0, StandardCharsets.UTF_8)
            }
            // For example, a 10-byte file with a UTF-8 mark decodes 7 bytes starting at offset 3.
            String(bytes, bom.bomLength, bytes.size - bom.bomLength, bom.charset)
        }
        // An empty file yields a list holding one empty string.
        onReady(content.lines())
    } catch (e: EncryptedFileException) {
        onFail(e)
        onError(e)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation never reaches the error callbacks.
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with this code, keeping the original as its cause.
        val exception = EncryptedFileException(ErrorCode.CHUNK_TAG_FAILED, e.message, e)
        onFail(exception)
        onError(exception)
    } finally {
        // Runs on every exit, including cancellation.
        if (tempFile.exists()) tempFile.delete()
    }
}

@Composable
internal fun LazyItemScope.TextItem(lines: List<String>, index: Int) {
    // The index must lie within lines, or the lookup throws.
    Text(
        text = lines[index].ifEmpty { " " },
        modifier = Modifier.fillMaxWidth(),
        fontFamily = FontFamily.Monospace,
        style = MaterialTheme.typography.bodyMedium
    )
}
