/*
 * Grid content-type function that ignores its argument and always returns null.
 */
package work.toolbox.module.filemanager.ui.picker

object MediaGridNoContentType : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
