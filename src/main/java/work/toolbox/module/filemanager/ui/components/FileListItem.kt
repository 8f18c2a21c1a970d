package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.util.FileTypeCategory
import work.toolbox.module.filemanager.util.FileUtils

/** Folder or file icon; videos get the play mark on top. */
@Composable
private fun FileItemIcon(file: FileItem, size: Int, playMark: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = if (file.isDirectory) Icons.Default.Folder else Icons.Default.InsertDriveFile,
            contentDescription = null,
            modifier = Modifier.size(size.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        if (!file.isDirectory && FileUtils.getFileTypeCategory(file.extension) == FileTypeCategory.VIDEO) playMark()
    }
}

/** Size for files, item count for folders (when known), then the modification date. */
private fun supportingText(file: FileItem): String {
    val first = if (file.isDirectory) file.childCount?.let { "$it" } else FileUtils.formatSize(file.size)
    val date = FileUtils.formatDate(file.lastModified)
    return if (first == null) date else "$first  $date"
}

/** One row of the list view. */
@Composable
fun FileListItem(
    file: FileItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ListItem(
        headlineContent = { Text(file.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = { Text(supportingText(file), maxLines = 1) },
        leadingContent = { FileItemIcon(file, 40, FileListPlayArrowIcon) },
        trailingContent = if (isSelected) ({ Icon(Icons.Default.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary) }) else null,
        colors = ListItemDefaults.colors(
            containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
        ),
        modifier = modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
    )
}

/** One cell of the grid view. */
@Composable
fun FileGridItem(
    file: FileItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ),
        modifier = modifier.padding(4.dp).combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(8.dp)) {
            FileItemIcon(file, 48, FileGridPlayArrowIcon)
            Text(file.name, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
