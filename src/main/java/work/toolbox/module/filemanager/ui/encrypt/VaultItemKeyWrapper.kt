/*
 * Turns a per-file key function into an index-based one via items[index].
 */
package work.toolbox.module.filemanager.ui.encrypt

import java.io.File

class VaultItemKeyWrapper(
    private val key: (File) -> Any,
    private val items: List<File>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
