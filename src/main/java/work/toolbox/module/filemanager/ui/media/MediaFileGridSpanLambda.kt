package work.toolbox.module.filemanager.ui.media

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import kotlin.jvm.internal.Lambda

/** Maps a grid index to the span of the item at that position. */
class MediaFileGridSpanLambda(
    private val span: (Any?, Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The first argument must be the span scope and the second a Number index, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeSpan(p1 as LazyGridItemSpanScope, (p2 as Number).toInt())
    }

    fun invokeSpan(scope: LazyGridItemSpanScope, i: Int): GridItemSpan {
        // The span function receives the item. Its result must be a GridItemSpan.
        return span.invoke(scope, items[i]) as GridItemSpan
    }
}
