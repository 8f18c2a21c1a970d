/*
 * A key function that returns null for every item it is given.
 */
package work.toolbox.module.filemanager.ui.encrypt

object VaultItemDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
