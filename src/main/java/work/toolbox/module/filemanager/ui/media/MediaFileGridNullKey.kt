/*
 * One-argument lambda that ignores its input and always returns null.
 */
package work.toolbox.module.filemanager.ui.media

import kotlin.jvm.internal.Lambda

object MediaFileGridNullKey : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
