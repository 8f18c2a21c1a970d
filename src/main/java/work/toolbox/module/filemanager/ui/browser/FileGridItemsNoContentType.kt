package work.toolbox.module.filemanager.ui.browser

// Default content type for grid items: none.
object FileGridItemsNoContentType : (Any?) -> Any? {
    /**
     * Ignores the index, so every grid item reports the same null type.
     */
    override fun invoke(arg1: Any?): Any? = null
}
