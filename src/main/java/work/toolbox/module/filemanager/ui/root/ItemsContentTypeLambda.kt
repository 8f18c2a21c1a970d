/*
 * Adapts a per-item content-type function to the index-based form that lazy items expect.
 */
package work.toolbox.module.filemanager.ui.root

class ItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
