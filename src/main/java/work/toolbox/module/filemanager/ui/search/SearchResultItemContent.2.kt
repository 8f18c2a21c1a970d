package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import work.toolbox.module.filemanager.domain.model.SearchResult

private class SearchResultItemContent(
    private val items: List<SearchResult>,
    private val onFileClick: (SearchResult) -> Unit,
    private val query: MutableState<String>,
    private val longPressedResult: MutableState<SearchResult?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws unless index lies within items.
        val item = items[index]
        // Reading the state here makes each item recompose when the query changes.
        val currentQuery = query.value
        // Keyed on both callback and item, so the lambda keeps its identity across recompositions
        // and is rebuilt only when either changes.
        val onClickCurrent: () -> Unit = remember(onFileClick, item) { { onFileClick(item) } }
        // A long press marks this result as the one the screen acts on
        val onLongPressCurrent: () -> Unit = remember(item) { { longPressedResult.value = item } }

        SearchResultItem(
            item,
            currentQuery,
            onClickCurrent,
            onLongPressCurrent,
        )

        HorizontalDivider(
            modifier = Modifier.padding(start = 68.dp),
        )
    }
}
