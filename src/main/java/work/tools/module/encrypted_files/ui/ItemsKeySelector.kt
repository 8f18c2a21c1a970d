/*
 * Turns a per-item key function into an index-based one by applying it to items[index]. An
 * out-of-range index throws.
 */
package work.tools.module.encrypted_files.ui

class ItemsKeySelector(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
