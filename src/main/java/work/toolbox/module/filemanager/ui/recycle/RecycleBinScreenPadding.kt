/*
 * Chooses the recycle bin body from the current trash list: an icon and message when it is empty,
 * otherwise a LazyColumn of entries. The caller's padding is applied to whichever branch renders.
 * Items and selected ids arrive as State holders read during composition, so changes to them
 * recompose the body. The companion builds the list from one snapshot of the items and keys each
 * row by entry id.
 */
package work.toolbox.module.filemanager.ui.recycle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import work.toolbox.module.filemanager.data.local.entity.TrashEntity

/** 封装空态 / 列表 UI 的闭包载体。 */
internal class RecycleBinScreenPadding(
    private val items: State<List<TrashEntity>>,
    private val selectedIds: State<Set<String>>,
    private val viewModel: RecycleBinViewModel
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading items.value here subscribes this composable to the list, so removing the last
        // entry switches to the empty state.
        if (items.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Default.DeleteOutline,
                        contentDescription = null,
                        modifier = Modifier.size(72.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "回收站为空",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        } else {
            LazyColumn(
                modifier = Modifier.padding(padding)
            ) {
                // Passes this LazyListScope explicitly because populateTrashList is a plain
                // companion function, not a LazyListScope extension.
                populateTrashList(items, viewModel, selectedIds, this)
            }
        }
    }

    companion object {
        /** 列表项的 key：回收站条目的 id */
        private val trashEntityKey: (TrashEntity) -> Any = { it.id }

        /** 把回收站条目写入 LazyColumn */
        private fun populateTrashList(
            trashState: State<List<TrashEntity>>,
            viewModel: RecycleBinViewModel,
            selectedIds: State<Set<String>>,
            scope: LazyListScope
        ) {
            // One read of the list is kept so the count, keys and item content all index the same
            // list; with 3 entries, indices 0 to 2 are valid in every lambda.
            val snapshot = trashState.value
            scope.items(
                count = snapshot.size,
                key = { index -> trashEntityKey(snapshot[index]) },
                contentType = { null },
                itemContent = trashItemContent(snapshot, viewModel, selectedIds)
            )
        }
    }
}
