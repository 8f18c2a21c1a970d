package work.toolbox.module.filemanager.ui.appmanager

// Maps a list index to the content type of the item at that index.
class AppListItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The index must be within items. A null result means the item has no content type.
     */
    override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
