package work.toolbox.module.filemanager.ui.media

import kotlin.jvm.internal.Lambda

/** Maps a grid index to the content type of the item at that position. */
class MediaFileGridContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    /**
     * The content type comes from the item at i. An index outside items throws
     * IndexOutOfBoundsException.
     */
    operator fun invoke(i: Int): Any? = contentType.invoke(items[i])
}
