/*
 * Key function that returns null for every item.
 */
package work.tools.module.encrypted_files.ui

object ItemsDefaultKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
