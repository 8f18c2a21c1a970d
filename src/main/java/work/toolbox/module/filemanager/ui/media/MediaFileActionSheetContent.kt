/*
 * Renders the bottom-sheet body for one media file: a header with an icon, the file name and its
 * formatted size, then a column of MediaActionItem rows that each call a stateless companion
 * helper. Select and open pass straight to their callbacks. The directory, share, delete and
 * details helpers call onDismiss first, then work on the file at MediaFileItem.path. The
 * parent-directory row is added only for archive and APK types. Sharing builds a FileProvider
 * content URI and opens a chooser, and any failure is reported with a short toast.
 */
package work.toolbox.module.filemanager.ui.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider

import java.io.File

import work.toolbox.module.filemanager.util.FileUtils

/** Content of the bottom sheet listing the actions available for a single media file. */
internal class MediaFileActionSheetContent(
    private val onSelect: () -> Unit,
    private val onOpen: () -> Unit,
    private val mediaType: MediaType,
    private val onDismiss: () -> Unit,
    private val file: MediaFileItem,
    private val onOpenDir: (String) -> Unit,
    private val context: Context
) {

    /**
     * Rows are drawn in a fixed order: select, open, the optional parent directory, share, delete,
     * details. Each click lambda hands the constructor fields to a companion helper as explicit
     * arguments.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(bottom = 24.dp)) {
            // Header: file icon, name and size
            Row(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.InsertDriveFile,
                    null,
                    Modifier.size(36.dp),
                    MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    // The name is cut to one line with an ellipsis, so a long file name cannot
                    // push the size line out of the header.
                    Text(
                        text = file.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Shows the size stored on the item. This can differ from the on-disk length
                    // that the details toast reads later.
                    Text(
                        text = FileUtils.formatSize(file.size),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            MediaActionItem(Icons.Default.CheckCircle, "选择") { invokeSelectAction(onSelect) }
            MediaActionItem(Icons.Default.OpenInNew, "打开") { invokeOpenAction(onOpen) }
            // The parent-directory entry appears only for ARCHIVE and APK. For every other media
            // type the sheet goes straight from open to share.
            if (mediaType == MediaType.ARCHIVE || mediaType == MediaType.APK) {
                MediaActionItem(Icons.Default.Folder, "打开所在目录") {
                    openParentFolder(onDismiss, file, onOpenDir)
                }
            }
            MediaActionItem(Icons.Default.Share, "分享") { shareFile(onDismiss, context, file) }
            MediaActionItem(Icons.Default.Delete, "删除") { deleteFile(onDismiss, file) }
            MediaActionItem(Icons.Default.Info, "详情") { showFileInfo(onDismiss, file, context) }
        }
    }

    /**
     * Helpers hold no state. Those that call onDismiss do it first, so the sheet closes even when
     * the step after it fails.
     */
    companion object {
        @JvmStatic
        private fun openParentFolder(
            onDismiss: () -> Unit,
            item: MediaFileItem,
            onOpenDir: (String) -> Unit
        ) {
            onDismiss.invoke()
            // For "/sdcard/Download/a.zip" the parent is "/sdcard/Download". A bare "a.zip" has no
            // parent component, so the sheet closes without opening any directory.
            File(item.path).parent?.let { parent -> onOpenDir.invoke(parent) }
        }

        /**
         * Only forwards the call. It does not call onDismiss here, unlike the helpers that act on
         * the file.
         */
        @JvmStatic
        private fun invokeOpenAction(onOpen: () -> Unit) {
            onOpen.invoke()
        }

        @JvmStatic
        private fun deleteFile(onDismiss: () -> Unit, item: MediaFileItem) {
            onDismiss.invoke()
            try {
                File(item.path).delete()
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        private fun shareFile(onDismiss: () -> Unit, context: Context, item: MediaFileItem) {
            onDismiss.invoke()
            try {
                // The authority must match the provider declared as "<packageName>.fileprovider".
                // getUriForFile throws IllegalArgumentException for a path outside that provider's
                // configured roots, and the catch below reports it.
                val uriForFile: Uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    File(item.path)
                )
                val intent = Intent(Intent.ACTION_SEND)
                // "clip.mp4" gives "mp4". A name with no dot gives an empty extension, because of
                // the "" default.
                var mimeType = FileUtils.getMimeType(item.name.substringAfterLast('.', ""))
                // If no MIME type is found, the code falls back to a wildcard, so the chooser
                // still lists apps that take any stream.
                if (mimeType.length == 0) {
                    mimeType = "*/*"
                }
                intent.setType(mimeType)
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                // Without this flag, the receiving app could not open the content URI it is given.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, "分享"))
            } catch (e: Exception) {
                // Catches URI-building errors and activity-start errors alike, and shows the same
                // toast for both.
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Only forwards the call. Any closing of the sheet after selecting is left to onSelect.
         */
        @JvmStatic
        private fun invokeSelectAction(onSelect: () -> Unit) {
            onSelect.invoke()
        }

        @JvmStatic
        private fun showFileInfo(onDismiss: () -> Unit, item: MediaFileItem, context: Context) {
            onDismiss.invoke()
            // Reads the length from disk at this moment. File.length() returns 0 for a file that
            // no longer exists.
            val file = File(item.path)
            Toast.makeText(
                context,
                "路径: ${file.absolutePath}\n大小: ${FileUtils.formatSize(file.length())}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
