/*
 * Maps a lazy-grid index to a content type by casting it to Number, taking that file from items
 * and applying contentType.
 */
package work.toolbox.module.filemanager.ui.browser

import work.toolbox.module.filemanager.domain.model.FileItem

class FileGridItemsContentType(
    private val contentType: (FileItem) -> Any?,
    private val items: List<FileItem>,
) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        val index = (arg1 as Number).toInt()
        return contentType.invoke(items[index])
    }
}
