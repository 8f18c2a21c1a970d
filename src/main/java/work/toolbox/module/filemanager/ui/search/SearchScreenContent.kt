/*
 * Renders the search screen's body from state holders that the caller owns. Reading their values
 * during composition means any change recomposes this content, and the filter chip callbacks write
 * straight back into the same MutableState fields. While a search runs or results exist, a lazy
 * list of rows built by SearchResultItemContent is shown. Otherwise the view model's history flow
 * is collected, and each entry's row, built by SearchHistoryItemContent, is given doSearch and
 * query.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import work.toolbox.module.filemanager.R
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.FileTypeFilter
import work.toolbox.module.filemanager.domain.model.SearchResult

/**
 * The body of [SearchScreen]'s scaffold content: the filter chips, the search status line,
 * then either the search history (when there is nothing to show yet) or the result list.
 */
internal class SearchScreenContent(
    private val viewModel: SearchViewModel,
    private val doSearch: (String) -> Unit,
    private val results: State<List<SearchResult>>,
    private val onFileClick: (FileItem) -> Unit,
    private val showFilters: MutableState<Boolean>,
    private val searchContent: MutableState<Boolean>,
    private val caseSensitive: MutableState<Boolean>,
    private val useRegex: MutableState<Boolean>,
    private val fileTypeFilter: MutableState<FileTypeFilter>,
    private val isSearching: State<Boolean>,
    private val searchCount: State<Int>,
    private val query: MutableState<String>,
    private val longPressedResult: MutableState<SearchResult?>,
) {

    /**
     * The invoke operator lets the caller use an instance like a composable function, passing the
     * scaffold's inner padding. The padding is applied once to the outer Column, so every child
     * inherits it.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(modifier = Modifier.padding(padding)) {
            // The chips appear only while showFilters is true. Each callback assigns the new value
            // to its shared state, which recomposes this content with the updated chip selection.
            if (showFilters.value) {
                FilterChips(
                    searchContent = searchContent.value,
                    onSearchContentChange = { searchContent.value = it },
                    caseSensitive = caseSensitive.value,
                    onCaseSensitiveChange = { caseSensitive.value = it },
                    useRegex = useRegex.value,
                    onRegexChange = { useRegex.value = it },
                    fileTypeFilter = fileTypeFilter.value,
                    onFileTypeFilterChange = { fileTypeFilter.value = it },
                )
                HorizontalDivider()
            }

            // The status line shows the running count from searchCount while searching and the
            // final list size afterwards. When the search is idle and there are no results, no
            // status line is drawn at all.
            if (isSearching.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                Text(
                    text = stringResource(
                        R.string.filemanager_module_searching_searchcount_results_f,
                        searchCount.value,
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            } else if (results.value.isNotEmpty()) {
                Text(
                    text = stringResource(
                        R.string.filemanager_module_total_results,
                        results.value.size,
                    ),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // The list stays up for the whole search even with zero results, so history is hidden
            // meanwhile. For example, isSearching true with 0 results gives an empty list rather
            // than the history.
            if (results.value.isNotEmpty() || isSearching.value) {
                LazyColumn {
                    // Reading the list once means the key lambda and the row builder both index
                    // the same snapshot.
                    val list = results.value
                    // Keys are file paths, and LazyColumn rejects duplicate keys, so each result
                    // must have a distinct path.
                    items(list.size, key = { list[it].file.path }) { index ->
                        SearchResultItemContent(list, { onFileClick(it.file) }, query, longPressedResult)(this, index)
                    }
                }
            } else {
                // Recent search history, shown while there are no results.
                val searchHistoryState = viewModel.searchHistory.collectAsState()
                // With empty history, neither the header nor the list is shown, leaving only the
                // chips, if enabled.
                if (searchHistoryState.value.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.filemanager_module_search_history),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // The weighted spacer takes up the leftover width, pushing the Clear
                        // button to the row's end.
                        Spacer(Modifier.weight(1f))
                        TextButton(onClick = { viewModel.clearHistory() }) {
                            Text(
                                text = stringResource(R.string.filemanager_module_clear),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    LazyColumn {
                        val history = searchHistoryState.value
                        // The history strings themselves serve as keys, so entries must be
                        // distinct.
                        items(history.size, key = { history[it] }) { index ->
                            SearchHistoryItemContent(history, viewModel, doSearch, query).run { content(index) }
                        }
                    }
                }
            }
        }
    }
}
