package work.toolbox.module.filemanager.ui.media

import kotlin.jvm.internal.Lambda

/** Maps a grid index to the key of the item at that position. */
class MediaFileGridKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The index arrives untyped and must be a Number. The key function receives the item, not
        // the index.
        return invoke((p1 as Number).toInt())
    }

    operator fun invoke(i: Int): Any? = key.invoke(items[i])
}
