/*
 * Renders the root file browser's body as one of three states chosen from shared MutableState
 * holders: a root-permission warning, a loading spinner, or a lazy list of file rows. Reading each
 * state's value inside the composable makes Compose recompose when its owner changes it, and this
 * class only reads the states, never writes them.
 */
package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.util.RootUtils

/**
 * Keeps the state objects by reference, so whoever created them decides what is shown by setting
 * their values.
 */
internal class RootBrowserScreenContent(
    private val error: MutableState<String?>,
    private val hasRoot: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val files: MutableState<List<RootUtils.RootFileInfo>>,
    private val currentPath: MutableState<String>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The warning needs both conditions: an error while hasRoot is true falls through to the
        // spinner or the list, and the error text itself is never displayed.
        if (error.value != null && !hasRoot.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Default.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.error,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text("需要 Root 权限", style = MaterialTheme.typography.titleMedium)
                    Text("请先获取设备 Root 权限", style = MaterialTheme.typography.bodySmall)
                }
            }
        } else if (loading.value) {
            // Loading is checked before the list, so the files stay hidden until loading becomes
            // false.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Used for every other case, including an empty list, which gives a blank column
            // rather than a message.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                // The current path is passed through to each row without being read here.
                addFileItems(files, currentPath, this)
            }
        }
    }
    private companion object {
        private fun addFileItems(
            files: MutableState<List<RootUtils.RootFileInfo>>,
            currentPath: MutableState<String>,
            lazyColumn: LazyListScope,
        ) {
            // The list is read once, so the item count and the list given to each row come from
            // the same snapshot; with three files, rows for indices 0 to 2 are built.
            val fileList = files.value
            lazyColumn.items(fileList.size) { index ->
                fileItem(currentPath, fileList, index)
            }
        }
    }
}
