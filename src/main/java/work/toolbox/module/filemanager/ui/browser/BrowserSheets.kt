package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DriveFileRenameOutline
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Unarchive
import androidx.compose.material.icons.filled.FolderZip
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import work.toolbox.module.filemanager.AppResources
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SortBy
import work.toolbox.module.filemanager.domain.model.SortConfig
import work.toolbox.module.filemanager.util.FileTypeCategory
import work.toolbox.module.filemanager.util.FileUtils

/** Title of the browser's top bar. */
@Composable
internal fun BrowserTopBarTitle() {
    Text(stringResource(AppResources.string.fm_app_name))
}

/**
 * Sort choices of the sort menu. Picking the key already in use flips the direction; another key
 * starts ascending. The folders-first setting is kept.
 */
@Composable
internal fun SortMenuItems(sortConfig: SortConfig, onSort: (SortConfig) -> Unit, onDismiss: () -> Unit) {
    val labels = listOf(
        SortBy.NAME to AppResources.string.fm_sort_name,
        SortBy.SIZE to AppResources.string.fm_sort_size,
        SortBy.DATE to AppResources.string.fm_sort_date,
        SortBy.TYPE to AppResources.string.fm_sort_type,
    )
    labels.forEach { (sortBy, label) ->
        DropdownMenuItem(
            text = { Text(stringResource(label)) },
            trailingIcon = if (sortConfig.sortBy == sortBy) ({
                Icon(if (sortConfig.ascending) Icons.Default.ArrowUpward else Icons.Default.ArrowDownward, null)
            }) else null,
            onClick = {
                val ascending = if (sortConfig.sortBy == sortBy) !sortConfig.ascending else true
                onSort(sortConfig.copy(sortBy = sortBy, ascending = ascending))
                onDismiss()
            },
        )
    }
}

/**
 * Actions for one long-pressed file. Each action closes the sheet first. Extract is offered for
 * archives only; the bookmark action only when [onBookmark] is given (folders).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FileActionSheet(
    item: FileItem,
    onDismiss: () -> Unit,
    onSelect: () -> Unit,
    onRename: () -> Unit,
    onCopy: () -> Unit,
    onCut: () -> Unit,
    onDelete: () -> Unit,
    onCompress: () -> Unit,
    onExtract: () -> Unit,
    onEncrypt: () -> Unit,
    onDetail: () -> Unit,
    onBookmark: (() -> Unit)?,
    isBookmarked: Boolean,
) {
    @Composable
    fun Action(icon: ImageVector, label: String, action: () -> Unit) {
        ListItem(
            headlineContent = { Text(label) },
            leadingContent = { Icon(icon, contentDescription = null) },
            modifier = Modifier.clickable { onDismiss(); action() },
        )
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(item.name, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        Action(Icons.Default.CheckBox, stringResource(AppResources.string.fm_select_all), onSelect)
        Action(Icons.Default.DriveFileRenameOutline, stringResource(AppResources.string.fm_rename), onRename)
        Action(Icons.Default.ContentCopy, stringResource(AppResources.string.fm_copy), onCopy)
        Action(Icons.Default.ContentCut, stringResource(AppResources.string.fm_cut), onCut)
        Action(Icons.Default.Delete, stringResource(AppResources.string.fm_delete), onDelete)
        Action(Icons.Default.FolderZip, stringResource(AppResources.string.fm_compress), onCompress)
        if (!item.isDirectory && FileUtils.getFileTypeCategory(item.extension) == FileTypeCategory.ARCHIVE) {
            Action(Icons.Default.Unarchive, stringResource(AppResources.string.fm_extract), onExtract)
        }
        if (!item.isDirectory) {
            Action(Icons.Default.Lock, stringResource(AppResources.string.filemanager_module_encrypted_safe), onEncrypt)
        }
        Action(Icons.Default.Info, stringResource(AppResources.string.fm_info), onDetail)
        if (onBookmark != null) {
            Action(
                if (isBookmarked) Icons.Default.BookmarkRemove else Icons.Default.BookmarkAdd,
                stringResource(if (isBookmarked) AppResources.string.filemanager_module_unbookmark else AppResources.string.filemanager_module_add_bookmark),
                onBookmark,
            )
        }
    }
}
