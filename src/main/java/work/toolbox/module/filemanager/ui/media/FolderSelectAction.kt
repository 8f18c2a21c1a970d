/*
 * A no-argument callback that, when invoked, writes its fixed folder into the shared
 * selected-folder state.
 */
package work.toolbox.module.filemanager.ui.media

import androidx.compose.runtime.MutableState

private class FolderSelectAction(
    private val folder: MediaFolder,
    private val selectedFolder: MutableState<MediaFolder?>
) : () -> Unit {
    override fun invoke() {
        selectedFolder.writeSelectedFolder(folder)
    }
}
