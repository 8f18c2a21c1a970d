/*
 * Click handler bound to one media item. It passes that item's path to onFileClick.
 */
package work.toolbox.module.filemanager.ui.media

internal class MediaFileClickAction(
    private val onFileClick: (String) -> Unit,
    private val file: MediaFileItem
) : () -> Unit {

    override fun invoke() {
        onFileClick.invoke(file.path)
    }
}
