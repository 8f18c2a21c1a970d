/*
 * Returns folders for the media type held in the state, read once per call.
 */
package work.toolbox.module.filemanager.ui.picker

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import work.toolbox.module.filemanager.ui.media.MediaType

internal suspend fun mediaPickerFolders(
    context: Context,
    effectiveRootPath: String,
    selectedType: MutableState<MediaType>,
): List<FolderEntry> {
    // Images and videos use the MediaStore scanner; other types scan the root path's File.
    return when (val st = selectedType.value) {
        MediaType.IMAGE, MediaType.VIDEO -> scanFoldersViaMediaStore(context, st, effectiveRootPath)
        else -> scanFolders(File(effectiveRootPath), st)
    }
}
