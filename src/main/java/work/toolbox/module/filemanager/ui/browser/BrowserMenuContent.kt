/*
 * Builds the browser's overflow dropdown entries inside a ColumnScope, so callers place it in a
 * column-based menu body. Each entry first sets showMoreMenu to false and then takes one action:
 * it raises a dialog flag the caller owns, calls a BrowserViewModel action, or invokes the
 * navigation or finish callback. The bookmark entry switches between adding and removing according
 * to whether the current tab's path appears in bookmarkList.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.NoteAdd
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import java.io.File

import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity
import work.toolbox.module.filemanager.domain.model.TabState

@Composable
internal fun ColumnScope.BrowserMenuContent(
    viewModel: BrowserViewModel,
    showMoreMenu: MutableState<Boolean>,
    showNewFolderDialog: MutableState<Boolean>,
    showNewFileDialog: MutableState<Boolean>,
    currentTab: TabState?,
    bookmarkList: State<List<BookmarkEntity>>,
    onToolNavigate: (String) -> Unit,
    onFinish: () -> Unit
) {
        // This entry only flips showNewFolderDialog; the dialog is drawn by whatever composable
        // observes that flag.
        DropdownMenuItem(
            text = { Text("新建文件夹") },
            onClick = { showMoreMenu.value = false; showNewFolderDialog.value = true },
            leadingIcon = { Icon(Icons.Default.CreateNewFolder, null) }
        )
        DropdownMenuItem(
            text = { Text("新建文件") },
            onClick = { showMoreMenu.value = false; showNewFileDialog.value = true },
            leadingIcon = { Icon(Icons.Default.NoteAdd, null) }
        )
        DropdownMenuItem(
            text = { Text("全选") },
            onClick = { showMoreMenu.value = false; viewModel.selectAll() },
            leadingIcon = { Icon(Icons.Default.SelectAll, null) }
        )
        DropdownMenuItem(
            text = { Text("刷新") },
            onClick = { showMoreMenu.value = false; viewModel.refresh() },
            leadingIcon = { Icon(Icons.Default.Refresh, null) }
        )
        HorizontalDivider()
        // With no current tab the path falls back to an empty string, which is then compared and
        // passed on unchanged.
        val currentPath = currentTab?.currentPath ?: ""
        // The current directory counts as bookmarked when any bookmark has the same path
        val isBookmarked = bookmarkList.value.any { it.path == currentPath }
        // Label, action and icon all branch on the same isBookmarked value, so they stay
        // consistent; reading bookmarkList.value during composition recomposes this entry when the
        // list changes.
        DropdownMenuItem(
            text = {
                Text(
                    if (isBookmarked) "取消收藏" else "收藏当前目录"
                )
            },
            onClick = {
                showMoreMenu.value = false
                if (isBookmarked) {
                    // Removal is keyed by path alone, matching the path-only check used for
                    // isBookmarked.
                    viewModel.removeBookmark(currentPath)
                } else {
                    // The bookmark's display name is the last path segment from File.name, e.g.
                    // "/sdcard/Download" gives "Download".
                    viewModel.addBookmark(currentPath, File(currentPath).name)
                }
            },
            leadingIcon = {
                Icon(
                    if (isBookmarked) Icons.Default.StarBorder
                    else Icons.Default.Star,
                    null
                )
            }
        )
        // The route string "settings" goes to the caller's callback; this menu performs no
        // navigation itself.
        DropdownMenuItem(
            text = { Text("工具箱设置") },
            onClick = { showMoreMenu.value = false; onToolNavigate("settings") },
            leadingIcon = { Icon(Icons.Default.Settings, null) }
        )
        // What closing means is left to the caller's onFinish.
        DropdownMenuItem(
            text = { Text("关闭") },
            onClick = { showMoreMenu.value = false; onFinish() },
            leadingIcon = { Icon(Icons.Default.Close, null) }
        )
    }
