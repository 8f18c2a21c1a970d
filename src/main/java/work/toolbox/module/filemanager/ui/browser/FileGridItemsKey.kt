/*
 * Maps a lazy-grid index to an item key: the Number argument indexes items, and key is applied to
 * that file.
 */
package work.toolbox.module.filemanager.ui.browser

import work.toolbox.module.filemanager.domain.model.FileItem

class FileGridItemsKey(
    private val key: (FileItem) -> Any,
    private val items: List<FileItem>,
) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        val index = (arg1 as Number).toInt()
        return key.invoke(items[index])
    }
}
