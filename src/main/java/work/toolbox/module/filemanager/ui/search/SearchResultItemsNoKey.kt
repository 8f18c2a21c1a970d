/*
 * Returns null for any result, so no key is given.
 */
package work.toolbox.module.filemanager.ui.search

object SearchResultItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
