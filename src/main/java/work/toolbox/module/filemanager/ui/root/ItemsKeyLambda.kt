/*
 * Turns a per-item key function into a key lookup by list index.
 */
package work.toolbox.module.filemanager.ui.root

class ItemsKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
