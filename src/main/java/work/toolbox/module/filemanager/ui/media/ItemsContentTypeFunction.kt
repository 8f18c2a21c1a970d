/*
 * Adapts an item-based content-type function to an index-based one by looking up items[index]
 * first.
 */
package work.toolbox.module.filemanager.ui.media

/**
 * 适配 contentType 契约
 */
private class ItemsContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
