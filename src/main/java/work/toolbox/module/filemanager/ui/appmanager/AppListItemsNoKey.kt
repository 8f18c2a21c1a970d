package work.toolbox.module.filemanager.ui.appmanager

// Content type used for every list item: none.
object AppListItemsNoKey : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share a single content type.
     */
    override operator fun invoke(it: Any?): Any? = null
}
