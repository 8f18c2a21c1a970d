/*
 * Renders one row of a lazy file list, treating the entry at the given index as a File and showing
 * its name, a child-count or size line, and a leading icon or checkbox. Clicking the row runs a
 * FilePickerItemAction built from the file, the multi-select flag, the selection callback and the
 * shared current-path and selected-files states. The checkbox reads the same selected-files state,
 * so changes to that state redraw it.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow

import java.io.File

/**
 * File list item content lambda: renders each file/folder entry row.
 */
private class FilePickerItemContent(
    private val items: List<Any?>,
    private val allowMultiple: Boolean,
    private val onFilesSelected: ((List<String>?) -> Unit),
    private val currentPath: MutableState<String>,
    private val selectedFiles: MutableState<Set<String>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Every element of items must be a File, or this cast throws ClassCastException.
        val file = items[index] as File
        // The action is rebuilt only when file, allowMultiple or onFilesSelected change.
        // currentPath and selectedFiles are passed as state holders and are not keys.
        val onItemClick = remember(file, allowMultiple, onFilesSelected) {
            FilePickerItemAction(file, allowMultiple, onFilesSelected, currentPath, selectedFiles)
        }
        Surface(
            onClick = onItemClick
        ) {
            ListItem(
                headlineContent = {
                    Text(
                        text = file.name,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                supportingContent = {
                    Text(
                        text = when {
                            file.isDirectory -> {
                                // listFiles returns null when the directory cannot be listed, and
                                // that shows as 0 items. A folder with 3 entries shows "3 items".
                                val count = file.listFiles()?.size ?: 0
                                "$count items"
                            }
                            else -> formatFileSize(file.length())
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                },
                leadingContent = {
                    when {
                        file.isDirectory -> {
                            Icon(
                                Icons.Default.Folder,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                        // Directories are matched first, so a folder shows the folder icon and
                        // never a checkbox, even in multi-select mode.
                        allowMultiple -> {
                            // With onCheckedChange null the checkbox only displays the selection,
                            // and taps fall through to the Surface click.
                            Checkbox(
                                checked = selectedFiles.value.contains(file.absolutePath),
                                onCheckedChange = null
                            )
                        }
                        else -> {
                            Icon(
                                Icons.Default.InsertDriveFile,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        }
    }

}
