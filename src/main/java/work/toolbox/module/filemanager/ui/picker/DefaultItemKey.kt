package work.toolbox.module.filemanager.ui.picker

/**
 * Default content-type function: returns null for every item.
 */
private object DefaultItemKey : (Any?) -> Any? {
    /**
     * Every item gets the same null content type, whatever its class.
     */
    override fun invoke(item: Any?) = null
}
