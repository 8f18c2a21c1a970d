/*
 * Zero-argument action that passes its one bound file to the long-click callback when invoked.
 */
package work.toolbox.module.filemanager.ui.browser

import work.toolbox.module.filemanager.domain.model.FileItem

internal class FileListLongClickAction(
    private val onFileLongClick: (FileItem) -> Unit,
    private val file: FileItem,
) : () -> Unit {
    override fun invoke() = onFileLongClick.invoke(file)
}
