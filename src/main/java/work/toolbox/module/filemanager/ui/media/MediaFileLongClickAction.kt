/*
 * Long-click handler bound to one media item. It passes the whole item to onFileLongClick.
 */
package work.toolbox.module.filemanager.ui.media

internal class MediaFileLongClickAction(
    private val onFileLongClick: (MediaFileItem) -> Unit,
    private val file: MediaFileItem
) : () -> Unit {

    override fun invoke() {
        onFileLongClick.invoke(file)
    }
}
