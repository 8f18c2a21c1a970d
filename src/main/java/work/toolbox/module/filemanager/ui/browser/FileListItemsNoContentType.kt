package work.toolbox.module.filemanager.ui.browser

// Default content type for list items: none.
object FileListItemsNoContentType : (Any?) -> Any? {
    /**
     * Ignores the index, so every list item reports the same null type.
     */
    override fun invoke(arg1: Any?): Any? = null
}
