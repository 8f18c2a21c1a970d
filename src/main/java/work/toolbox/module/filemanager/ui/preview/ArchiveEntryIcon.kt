/*
 * Draws the leading icon for an archive entry: a folder for directories and a file glyph
 * otherwise.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun ArchiveEntryIcon(entry: ArchiveEntry) {
    val icon = if (entry.isDirectory) Icons.Default.Folder else Icons.Default.InsertDriveFile
    // The null content description leaves the icon unlabeled for accessibility, and directories
    // also get the primary tint so they stand out from files.
    Icon(
        icon, null,
        tint = if (entry.isDirectory) MaterialTheme.colorScheme.primary
               else MaterialTheme.colorScheme.onSurfaceVariant
    )
}
