/*
 * Maps an index to key(items[index]); an index out of range throws.
 */
package work.toolbox.module.filemanager.ui.picker

class FolderListingKeyAt(private val key: (FolderEntry) -> Any, private val items: List<FolderEntry>) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
