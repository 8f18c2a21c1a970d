/*
 * Zero-argument action that passes its one bound file to the click callback when invoked.
 */
package work.toolbox.module.filemanager.ui.browser

import work.toolbox.module.filemanager.domain.model.FileItem

internal class FileGridOpenAction(
    private val onFileClick: (FileItem) -> Unit,
    private val file: FileItem,
) : () -> Unit {
    override fun invoke() = onFileClick.invoke(file)
}
