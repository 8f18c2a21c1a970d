/*
 * Maps a lazy-grid span request to a span. The second argument is cast to Number and indexes
 * items, the first is cast to the span scope, and both go to span.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import work.toolbox.module.filemanager.domain.model.FileItem

class FileGridItemsSpan(
    private val span: (LazyGridItemSpanScope, FileItem) -> GridItemSpan,
    private val items: List<FileItem>,
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val index = (arg2 as Number).toInt()
        return span.invoke(arg1 as LazyGridItemSpanScope, items[index])
    }
}
