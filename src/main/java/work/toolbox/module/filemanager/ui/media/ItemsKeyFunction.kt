/*
 * Turns an item-based key function into an index-based one over a fixed list.
 */
package work.toolbox.module.filemanager.ui.media

private class ItemsKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
