/*
 * Returns null for any item, so callers get no key.
 */
package work.toolbox.module.filemanager.ui.search

object ItemsNoKeyFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
