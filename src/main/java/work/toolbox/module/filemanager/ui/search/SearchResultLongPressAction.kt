/*
 * On a long press, writes the captured result into shared state, marking it as the result the
 * screen should act on.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.runtime.MutableState
import work.toolbox.module.filemanager.domain.model.SearchResult

internal class SearchResultLongPressAction(
    private val result: SearchResult,
    private val longPressedResult: MutableState<SearchResult?>,
) : () -> Unit {
    override fun invoke() {
        longPressedResult.value = result
    }
}
