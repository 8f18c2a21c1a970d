/*
 * Maps a list index to the content type computed for that item.
 */
package work.toolbox.module.filemanager.ui.picker

internal class MediaListingContentTypeItem(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
