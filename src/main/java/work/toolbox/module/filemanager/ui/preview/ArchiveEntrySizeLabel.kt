/*
 * Shows an archive file's original and compressed sizes, with the compressed share as a
 * percentage; directories get no label.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import work.toolbox.module.filemanager.util.FileUtils

@Composable
fun ArchiveEntrySizeLabel(entry: ArchiveEntry) {
    if (!entry.isDirectory) {
        // Integer math truncates, so 250 compressed of 1000 bytes gives 25, and a zero size yields
        // 0 to avoid dividing by zero.
        val ratio = if (entry.size > 0) entry.compressedSize * 100 / entry.size else 0L
        val originalSize = FileUtils.formatSize(entry.size)
        val compressedSize = FileUtils.formatSize(entry.compressedSize)
        Text(
            "$originalSize → $compressedSize (${ratio}%)"
        )
    }
}
