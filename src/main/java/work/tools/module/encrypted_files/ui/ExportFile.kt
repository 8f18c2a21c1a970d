/*
 * Decrypts an encrypted file into a temporary file inside an export directory, then renames it to
 * a final name built from the decrypted original name. The decryption runs on the IO dispatcher.
 * On success a toast shows the final path. On any caught failure the partial output is removed and
 * a toast shows the error. In every outcome the view goes back to a ContentState that keeps the
 * same header and key material.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import codec.EncryptedFileCodec
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.ralroto.common.utils.AppPathResolver
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.integration.EncryptedFileOperations

private suspend fun exportFile(
    s: ViewState,
    sourcePath: String,
    displayName: String,
    context: Context,
    state: MutableState<ViewState>,
) {
    s as LoadedState
    // A path held in the loaded state takes precedence over sourcePath, both for the file that is
    // read and for the display name.
    val effectivePath = s.path ?: sourcePath
    val finalDisplayName = s.path?.let { File(it).name } ?: displayName
    val dir = File(AppPathResolver.resolvePath("文件加密/导出"))
    if (!dir.exists()) dir.mkdirs()
    // The temp file is obtained before the try, so both catch branches can delete a partial
    // output.
    val temp = EncryptedFileOperations.prepareExport(dir, File(effectivePath))
    try {
        val originalName = withContext(Dispatchers.IO) {
            EncryptedFileCodec().decrypt(
                sourcePath = effectivePath,
                targetPath = temp.absolutePath,
                keyMaterial = s.material,
                null,
            )
        }
        val final = EncryptedFileOperations.finishExport(dir, File(effectivePath), originalName)
        // renameTo reports failure by returning false rather than by throwing, so the false result
        // is turned into an exception that the generic catch below handles.
        if (!temp.renameTo(final)) {
            throw IllegalStateException(context.getString(R.string.efs_cannot_write_export_file))
        }
        Toast.makeText(context, context.getString(R.string.efs_export_success, final.absolutePath), Toast.LENGTH_LONG).show()
        state.value = ContentState(s.header, s.material)
    } catch (e: EncryptedFileException) {
        if (temp.exists()) temp.delete()
        Toast.makeText(context, context.getString(R.string.efs_decrypt_failed_value, e.message ?: ""), Toast.LENGTH_LONG).show()
        state.value = ContentState(s.header, s.material)
    } catch (e: Throwable) {
        if (temp.exists()) temp.delete()
        Toast.makeText(context, context.getString(R.string.efs_export_failed_value, e.message ?: ""), Toast.LENGTH_LONG).show()
        state.value = ContentState(s.header, s.material)
    }
}
