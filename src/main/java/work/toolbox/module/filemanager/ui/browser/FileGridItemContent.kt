/*
 * Draws one cell of a lazy file grid. The index from the grid picks a file from items, and the
 * file counts as selected when its path is in selectedFiles. FileGridItem then gets the file plus
 * click and long-click actions bound to it.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.ui.components.FileGridItem

class FileGridItemContent(
    private val items: List<FileItem>,
    private val selectedFiles: Set<String>,
    private val onFileClick: (FileItem) -> Unit,
    private val onFileLongClick: (FileItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val file = items[index]
        val selected = selectedFiles.contains(file.path)

        // Remembered per callback and file, so recomposition reuses the same action until either
        // of them changes.
        val fileClickAction =
            remember(onFileClick, file) {
                FileGridOpenAction(onFileClick, file)
            }

        val fileLongClickAction =
            remember(onFileLongClick, file) {
                FileGridLongClickAction(onFileLongClick, file)
            }

        FileGridItem(
            file = file,
            isSelected = selected,
            onClick = fileClickAction,
            onLongClick = fileLongClickAction,
        )
    }
}
