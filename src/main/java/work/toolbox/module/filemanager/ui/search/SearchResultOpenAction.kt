/*
 * Opens the captured search result by passing its file, not the result itself, to the click
 * callback.
 */
package work.toolbox.module.filemanager.ui.search

import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SearchResult

internal class SearchResultOpenAction(
    private val onFileClick: (FileItem) -> Unit,
    private val result: SearchResult,
) : () -> Unit {
    override fun invoke() {
        onFileClick(result.file)
    }
}
