/*
 * Returns contentType of the FolderEntry at the given index in items.
 */
package work.toolbox.module.filemanager.ui.picker

class FolderListingContentTypeAt(private val contentType: (FolderEntry) -> Any?, private val items: List<FolderEntry>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
