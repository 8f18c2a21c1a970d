/*
 * Builds rows for the search list. SearchHistoryItemContent draws one past query with an icon, its
 * text and a remove button. SearchResultItemContent draws one result followed by a divider. Both
 * look up their item by index in the list they were built with, so the index must lie inside that
 * list. Row callbacks are small action objects held with remember and keyed on the values they
 * capture, so they are rebuilt only when those values change.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import work.toolbox.module.filemanager.domain.model.SearchResult

/**
 * The opt-in is for the experimental foundation API that combinedClickable below belongs to.
 */
@OptIn(ExperimentalFoundationApi::class)
class SearchHistoryItemContent(
    private val items: List<String>,
    private val viewModel: SearchViewModel,
    private val doSearch: (String) -> Unit,
    private val query: MutableState<String>,
) {
    /**
     * Draws the history row at index. A tap fills the query and searches, while a long press or
     * the trailing button removes the entry.
     */
    @Composable
    fun LazyItemScope.content(index: Int) {
        val historyItem = items[index]
        // Keyed on the view model and the entry, so the same action object survives recomposition
        // until either of them changes.
        val onRemove = remember(viewModel, historyItem) { RemoveHistoryItemAction(viewModel, historyItem) }
        val onSelect = remember(historyItem, doSearch) { SearchHistorySelectAction(historyItem, doSearch, query) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                // Tap searches the entry again, long press removes it.
                .combinedClickable(onLongClick = onRemove, onClick = onSelect)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.History,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.size(12.dp))
            // Weight 1f lets the text take the width left over, which keeps the remove button at
            // the end of the row; long entries stop at one line with an ellipsis.
            Text(
                text = historyItem,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // Removes the entry just as a long press does, but through a separate remembered
            // action object.
            IconButton(
                onClick = remember(viewModel, historyItem) { RemoveHistoryItemIconAction(viewModel, historyItem) },
                modifier = Modifier.size(32.dp),
            ) {
                historyRemoveIcon()
            }
        }
    }
}

/**
 * Row for one search result, followed by a divider.
 */
internal class SearchResultItemContent(
    private val items: List<SearchResult>,
    private val onFileClick: (SearchResult) -> Unit,
    private val query: MutableState<String>,
    private val longPressedResult: MutableState<SearchResult?>
) {
    /**
     * Draws the result row at index inside the given lazy item scope.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Reading query.value here subscribes this row to the query state, so the row recomposes
        // whenever the query text changes.
        val currentQuery = query.value
        // Remembered on the callback and the item, so the click lambda is rebuilt only when either
        // of them changes.
        val onClickCurrent: () -> Unit = remember(onFileClick, item) { { onFileClick(item) } }
        // A long press marks this result as the one the screen acts on
        val onLongPressCurrent: () -> Unit = remember(item) { SearchResultLongPressAction(item, longPressedResult) }

        SearchResultItem(
            item,
            currentQuery,
            onClickCurrent,
            onLongPressCurrent,
        )

        // The divider starts 68dp from the leading edge rather than spanning the full row.
        HorizontalDivider(
            modifier = Modifier.padding(start = 68.dp),
        )
    }
}
