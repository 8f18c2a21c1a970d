/*
 * Maps a list position to the content type of the string stored there.
 */
package work.toolbox.module.filemanager.ui.search

class ItemsContentTypeLambda(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
