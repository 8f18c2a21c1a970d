/*
 * Draws one row of a lazy file list. The index from the list picks a file from items, and the file
 * counts as selected when its path is in selectedFiles. FileListItem then gets the file plus click
 * and long-click actions bound to it, and a divider follows the row.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.ui.components.FileListItem

class FileListItemContent(
    private val items: List<FileItem>,
    private val selectedFiles: Set<String>,
    private val onFileClick: (FileItem) -> Unit,
    private val onFileLongClick: (FileItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val file = items[index]
        val selected = selectedFiles.contains(file.path)

        // Remembered per callback and file, so recomposition reuses the same action until either
        // of them changes.
        val fileClickAction =
            remember(onFileClick, file) {
                FileListOpenAction(onFileClick, file)
            }

        val fileLongClickAction =
            remember(onFileLongClick, file) {
                FileListLongClickAction(onFileLongClick, file)
            }

        FileListItem(
            file = file,
            isSelected = selected,
            onClick = fileClickAction,
            onLongClick = fileLongClickAction,
        )

        // Drawn after every row, inset 72 dp from the start.
        HorizontalDivider(modifier = Modifier.padding(start = 72.dp))
    }
}
