/*
 * A function that ignores its argument and always returns null.
 */
package work.toolbox.module.filemanager.ui.picker

internal object MediaListingKeyNull : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Nothing? = null
}
