/*
 * Turns a per-item content-type function into an index-based one by looking up items[idx] first.
 */
package work.tools.module.encrypted_files.ui

class ItemsContentTypeSelector(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(idx: Int): Any? {
        return contentType.invoke(items[idx])
    }
}
