/*
 * Maps a list position to the content type of the search result at that position.
 */
package work.toolbox.module.filemanager.ui.search

import work.toolbox.module.filemanager.domain.model.SearchResult

class SearchResultItemsContentType(
    private val contentType: (SearchResult) -> Any?,
    private val items: List<SearchResult>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
