/*
 * Turns a per-file content-type function into an index-based one by looking up items[index] first.
 */
package work.toolbox.module.filemanager.ui.encrypt

import java.io.File

class VaultItemContentTypeWrapper(
    private val contentType: (File) -> Any?,
    private val items: List<File>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
