/*
 * Maps a list index to the key computed for that item.
 */
package work.toolbox.module.filemanager.ui.picker

internal class MediaListingKeyItem(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
