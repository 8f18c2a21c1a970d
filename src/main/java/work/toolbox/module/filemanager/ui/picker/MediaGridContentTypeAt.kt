/*
 * Returns contentType of the ScannedFile at the given index in items.
 */
package work.toolbox.module.filemanager.ui.picker

class MediaGridContentTypeAt(private val contentType: (ScannedFile) -> Any?, private val items: List<ScannedFile>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
