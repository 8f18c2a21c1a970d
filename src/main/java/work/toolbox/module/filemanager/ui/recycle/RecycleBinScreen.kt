package work.toolbox.module.filemanager.ui.recycle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import work.toolbox.module.filemanager.R
import work.toolbox.module.filemanager.data.local.entity.TrashEntity
import work.toolbox.module.filemanager.util.FileUtils

/**
 * The recycle bin: the trashed entries ([RecycleBinScreenPadding]), each restorable or deleted for
 * good; with a selection the bar restores or deletes the selected ones, without one it offers to
 * empty the bin after a confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecycleBinScreen(viewModel: RecycleBinViewModel = hiltViewModel(), onFinish: () -> Unit = {}) {
    val items = viewModel.items.collectAsState()
    val selectedIds = viewModel.selectedIds.collectAsState()
    val showClearDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(if (selectedIds.value.isEmpty()) "回收站" else stringResource(R.string.fm_selected) + " ${selectedIds.value.size}")
                },
                navigationIcon = {
                    IconButton(onClick = onFinish) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
                },
                actions = {
                    if (selectedIds.value.isNotEmpty()) {
                        IconButton(onClick = { viewModel.restoreSelected() }) {
                            Icon(Icons.Default.Restore, stringResource(R.string.filemanager_module_restore_selection))
                        }
                        IconButton(onClick = { viewModel.deleteSelected() }) {
                            Icon(Icons.Default.DeleteForever, stringResource(R.string.filemanager_module_delete_permanently))
                        }
                    } else if (items.value.isNotEmpty()) {
                        IconButton(onClick = { showClearDialog.value = true }) {
                            Icon(Icons.Default.DeleteSweep, stringResource(R.string.filemanager_module_empty_recycle_bin))
                        }
                    }
                },
            )
        },
    ) { padding ->
        RecycleBinScreenPadding(items, selectedIds, viewModel)(padding)
    }
    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            title = { Text(stringResource(R.string.filemanager_module_empty_recycle_bin)) },
            confirmButton = {
                TextButton(onClick = {
                    showClearDialog.value = false
                    viewModel.clearAll()
                }) { Text(stringResource(R.string.filemanager_module_clear)) }
            },
            dismissButton = { ClearDialogButton(showClearDialog)() },
        )
    }
}

/** The clear dialog's cancel label. */
@Composable
internal fun TextButtonContent() {
    Text(stringResource(android.R.string.cancel))
}

/**
 * One trashed entry of [snapshot]: a check box for the selection, its name, where it came from,
 * its size and when it was deleted; restore and delete-for-good buttons.
 */
internal fun trashItemContent(
    snapshot: List<TrashEntity>,
    viewModel: RecycleBinViewModel,
    selectedIds: State<Set<String>>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = snapshot[index]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.toggleSelection(item.id) }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = item.id in selectedIds.value, onCheckedChange = { viewModel.toggleSelection(item.id) })
        Column(modifier = Modifier.weight(1f)) {
            Text(item.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                item.originalPath,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                (if (item.isDirectory) "" else FileUtils.formatSize(item.size) + "  ") + FileUtils.formatDate(item.deletedAt),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        TextButton(onClick = { viewModel.restore(item.id) }) { Text("恢复") }
        TextButton(onClick = { viewModel.permanentDelete(item.id) }) { Text("删除") }
    }
    HorizontalDivider()
}
