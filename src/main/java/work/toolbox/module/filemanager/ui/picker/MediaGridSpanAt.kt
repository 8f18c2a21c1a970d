/*
 * Computes each grid cell's span by calling span on the ScannedFile at that index, with the given
 * LazyGridItemSpanScope as receiver.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MediaGridSpanAt(private val span: LazyGridItemSpanScope.(ScannedFile) -> GridItemSpan, private val items: List<ScannedFile>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = p1.span(items[p2])
}
