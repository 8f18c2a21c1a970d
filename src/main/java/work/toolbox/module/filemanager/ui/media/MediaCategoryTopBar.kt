/*
 * Picks one of two top app bars for the media category screen, based on selection mode and pick
 * mode. In selection mode outside pick mode, the title, navigation icon and actions come from
 * selection helpers that share the selected paths, the file list and the delete-confirm flag.
 * Otherwise the bar shows a title with counts and a back button, which closes an open folder
 * before it calls onBack. Archive and APK types have no folder level, so they show the file count
 * and go straight back.
 */
package work.toolbox.module.filemanager.ui.media

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

/**
 * 媒体分类页顶部栏：多选模式下显示选择相关操作，否则显示标题与返回按钮。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MediaCategoryTopBar(
    pickMode: Boolean,
    selectionMode: MutableState<Boolean>,
    selectedPaths: MutableState<Set<String>>,
    context: Context,
    mediaType: MediaType,
    folderFiles: MutableState<List<MediaFileItem>>,
    showDeleteConfirm: MutableState<Boolean>,
    title: String,
    selectedFolder: MutableState<MediaFolder?>,
    folders: MutableState<List<MediaFolder>>,
    onBack: () -> Unit
) {
    val isSelectionMode = selectionMode.readSelectionMode()
    // In pick mode the plain bar is shown even while selecting, so the selection actions stay
    // hidden.
    if (isSelectionMode && !pickMode) {
        TopAppBar(
            title = { selectionTitle(selectedPaths) },
            navigationIcon = { selectionNavigationIcon(pickMode, selectionMode, selectedPaths) },
            actions = {
                selectionActions(context, mediaType, pickMode, selectedPaths, folderFiles, selectionMode, showDeleteConfirm)
            }
        )
    } else {
        TopAppBar(
            title = {
                if (mediaType == MediaType.ARCHIVE || mediaType == MediaType.APK) {
                    // Shows the number of loaded files, not the number of folders.
                    Text(text = "$title (${folderFiles.readFolderFiles().size})")
                } else {
                    val currentFolder = selectedFolder.readSelectedFolder()
                    if (currentFolder != null) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = selectedFolder.readSelectedFolder()!!.name,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = "${folderFiles.readFolderFiles().size} 个$title",
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    } else {
                        // In the folder list view, the count is the sum of each folder's count;
                        // for example, folders with 3 and 5 items give "title (8)".
                        Text(text = title + " (${folders.readFolders().sumOf { it.count }})")
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = {
                    if (mediaType != MediaType.ARCHIVE && mediaType != MediaType.APK) {
                        // Leaving a folder clears both the selected folder and its files, which
                        // returns to the folder list instead of closing the screen.
                        if (selectedFolder.readSelectedFolder() != null) {
                            selectedFolder.writeSelectedFolder(null)
                            folderFiles.writeFolderFiles(emptyList())
                        } else {
                            onBack()
                        }
                    } else {
                        onBack()
                    }
                }) { navigationIconContent() }
            }
        )
    }
}
