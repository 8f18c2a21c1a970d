/*
 * Renders the large-file scan screen from a shared StorageViewModel.State holder. While
 * scanningLarge is true it shows a centered spinner with a label; otherwise it shows a lazy list.
 * The list is filled by the companion's populateLazyColumn, which adds one header item and then
 * one clickable row per largeFiles entry, handing the tapped File to the caller's callback.
 */
package work.toolbox.module.filemanager.ui.storage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * 大文件扫描界面内容：扫描中显示进度，否则列出扫描到的大文件
 */
class LargeFileScanContent(
    private val state: State<StorageViewModel.State>,
    private val onFileClick: (File) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading state.value during composition ties this function to the State, so a change to
        // scanningLarge recomposes it and swaps branches.
        val scan = state.value

        if (scan.scanningLarge) {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Spacer(modifier = Modifier.height(8.dp))
                    Text("扫描中...")
                }
            }
        } else {
            // The caller's padding is applied in both branches, so content is inset the same way
            // whether scanning or listing.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                populateLazyColumn(state, onFileClick, this)
            }
        }
    }

    companion object {
        /**
         * Takes the LazyListScope as a parameter so any LazyColumn builder can reuse it; invoke
         * passes its own scope.
         */
        fun populateLazyColumn(
            state: State<StorageViewModel.State>,
            onFileClick: (File) -> Unit,
            lazyColumn: LazyListScope
        ) {
            lazyColumn.item {
                LargeFileScanHeader(state)
            }
            // An empty largeFiles leaves only the header. No key is given, so rows are tracked by
            // position.
            lazyColumn.items(state.value.largeFiles) { file ->
                Surface(onClick = { onFileClick(file) }) {
                    ListItem(
                        headlineContent = { LargeFileName(file) },
                        supportingContent = { LargeFileSupporting(file) },
                        leadingContent = { LargeFileLeading() },
                        trailingContent = { LargeFileTrailing(file) }
                    )
                }
            }
        }
    }
}
