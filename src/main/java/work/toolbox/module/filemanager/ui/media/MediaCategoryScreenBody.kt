/*
 * Draws the body of a media category screen from Compose state owned by its caller, showing either
 * a spinner, the files of one folder, or the list of folders. The passed MutableState objects are
 * read during composition, so a change to any of them recomposes this body. Writes back go only to
 * selectedFolder (tapping a folder), longPressedFile, and the selection state via startSelection.
 * Audio, archive and APK files are shown as a list, and other media types as a grid.
 */
package work.toolbox.module.filemanager.ui.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.FolderZip
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * MediaCategoryScreen 的 body lambda 内容。
 */
@Suppress("UsePropertyAccessSyntax", "ReplaceGetOrSet", "LocalVariableName")
internal class MediaCategoryScreenBody(
  private val mediaType: MediaType,
  private val handleFileClick: (MediaFileItem) -> Unit,
  private val loading: MutableState<Boolean>,
  private val selectedFolder: MutableState<MediaFolder?>,
  private val folderFiles: MutableState<List<MediaFileItem>>,
  private val selectionMode: MutableState<Boolean>,
  private val selectedPaths: MutableState<Set<String>>,
  private val longPressedFile: MutableState<MediaFileItem?>,
  private val folders: MutableState<List<MediaFolder>>,
  private val title: String,
) {

  /**
   * Receives the scaffold's inner padding and applies it to every branch. Branch order sets
   * priority: loading hides everything else, even when a folder is already selected, and the
   * folder list shows only when no folder is selected.
   */
  @Composable
  operator fun invoke(padding: PaddingValues) {
    when {
      loading.value -> {
        // 显示加载中
        Box(
          modifier = Modifier.fillMaxSize().padding(paddingValues = padding),
          contentAlignment = Alignment.Center
        ) {
          CircularProgressIndicator()
        }
      }

      // Shows whatever folderFiles holds for the chosen folder; nothing here checks that the list
      // was loaded for that same folder.
      selectedFolder.value != null -> {
        // 显示文件列表
        if (folderFiles.value.isEmpty()) {
          Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues = padding),
            contentAlignment = Alignment.Center
          ) { Text(text = "没有文件") }
        } else when (mediaType) {
          MediaType.AUDIO, MediaType.ARCHIVE, MediaType.APK -> {
            // The long-press lambda is remembered with mediaType as its key. mediaType is a
            // constructor value, so the same lambda instance is reused across recompositions.
            AudioFileList(
              files = folderFiles.value,
              mediaType = mediaType,
              selectionMode = selectionMode.value,
              selectedPaths = selectedPaths.value,
              onFileClick = handleFileClick,
              onFileLongClick = remember(mediaType) {
                { file: MediaFileItem ->
                  when {
                    // Outside selection mode, ARCHIVE and APK store the file in longPressedFile,
                    // and AUDIO starts selection. In selection mode no branch matches, so a long
                    // press changes nothing.
                    !selectionMode.value -> when (mediaType) {
                      MediaType.ARCHIVE, MediaType.APK -> {
                        // 压缩文件和 APK 长按显示操作对话框
                        longPressedFile.value = file
                      }

                      else -> {
                        // 其他长按进入选择模式
                        startSelection(
                          selectionMode = selectionMode,
                          selectedPaths = selectedPaths,
                          file = file
                        )
                      }
                    }
                  }
                }
              },
              modifier = Modifier.padding(paddingValues = padding)
            )
          }

          else -> {
            // Image and video files use a grid. Its selection callback has no remember key, so the
            // first lambda created is kept for the life of this composition.
            MediaFileGrid(
              files = folderFiles.value,
              mediaType = mediaType,
              selectionMode = selectionMode.value,
              selectedPaths = selectedPaths.value,
              onFileClick = handleFileClick,
              onToggleSelection = remember {
                { file: MediaFileItem ->
                  startSelection(
                    selectionMode = selectionMode,
                    selectedPaths = selectedPaths,
                    file = file
                  )
                }
              },
              modifier = Modifier.padding(paddingValues = padding)
            )
          }
        }
      }

      else -> {
        // 显示文件夹列表
        if (folders.value.isEmpty()) {
          // Empty state for the folder list, with an icon and message that depend on the media
          // type.
          Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues = padding),
            contentAlignment = Alignment.Center
          ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
              Icon(
                imageVector = when (mediaType) {
                  // This when is used as a value, so it must cover every MediaType. Adding a new
                  // type will not compile until it gets an icon here.
                  MediaType.IMAGE -> Icons.Default.Image
                  MediaType.VIDEO -> Icons.Default.VideoLibrary
                  MediaType.AUDIO -> Icons.Default.MusicNote
                  MediaType.ARCHIVE -> Icons.Default.FolderZip
                  MediaType.APK -> Icons.Default.Android
                },
                contentDescription = null,
                modifier = Modifier.size(size = 64.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
              )
              Spacer(modifier = Modifier.height(height = 12.dp))
              // The caller's title is interpolated into the message, so the empty-state text names
              // the category.
              Text(
                text = "没有找到${title}文件",
                style = MaterialTheme.typography.bodyLarge
              )
            }
          }
        } else {
          LazyColumn(
            modifier = Modifier
              .fillMaxSize()
              .padding(paddingValues = padding)
          ) {
            // Reads the folder list once for each build of the lazy content. A new list assigned
            // to folders triggers a rebuild.
            val folderList = folders.value
            // Each item is keyed by folder path, which keeps row identity stable when the list
            // changes. LazyColumn requires these keys to be unique, so two folders with the same
            // path would fail.
            items(
              items = folderList,
              key = { folder -> folder.path }
            ) { folder ->
              FolderItem(
                folder = folder,
                mediaType = mediaType,
                onClick = {
                  // 进入文件夹
                  selectedFolder.value = folder
                }
              )
            }
          }
        }
      }
    }
  }

  /**
   * Helper shared by both the list's long press and the grid's selection callback.
   */
  companion object {
    /** 开始选择 */
    private fun startSelection(
      selectionMode: MutableState<Boolean>,
      selectedPaths: MutableState<Set<String>>,
      file: MediaFileItem,
    ) {
      // Acts only when selection is off. It then turns selection on and replaces selectedPaths
      // with just this file. For example, long-pressing a file whose path is "/m/a.mp3" gives
      // setOf("/m/a.mp3"). When selection is already on, the existing set is left as it is.
      if (!selectionMode.value) {
        selectionMode.value = true
        selectedPaths.value = setOf(file.path)
      }
    }
  }
}
