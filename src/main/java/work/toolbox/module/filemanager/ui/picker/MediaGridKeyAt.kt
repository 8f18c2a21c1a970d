/*
 * Maps an index to key(items[index]) for ScannedFile entries; an index out of range throws.
 */
package work.toolbox.module.filemanager.ui.picker

class MediaGridKeyAt(private val key: (ScannedFile) -> Any, private val items: List<ScannedFile>) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
