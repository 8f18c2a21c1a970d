/*
 * Puts the chosen history entry into the query field, then runs the search with that same text.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.runtime.MutableState

internal class SearchHistorySelectAction(
    private val historyItem: String,
    private val doSearch: (String) -> Unit,
    private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        query.value = historyItem
        doSearch(historyItem)
    }
}
