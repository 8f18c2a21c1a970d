/*
 * Maps a list position to the key of the search result stored there.
 */
package work.toolbox.module.filemanager.ui.search

import work.toolbox.module.filemanager.domain.model.SearchResult

class SearchResultItemsKey(
    private val key: (SearchResult) -> Any,
    private val items: List<SearchResult>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
