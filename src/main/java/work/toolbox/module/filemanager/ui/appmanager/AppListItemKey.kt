package work.toolbox.module.filemanager.ui.appmanager

// Maps a list index to the key of the item at that index.
class AppListItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * The index must be within items. Lazy lists require each returned key to be distinct.
     */
    override operator fun invoke(index: Int): Any = key.invoke(items[index])
}
