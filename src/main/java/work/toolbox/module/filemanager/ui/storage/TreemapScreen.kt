/*
 * Shows a folder's entries as a vertical list of colored bars whose heights grow with each entry's
 * share of the listed total. currentPath holds the open folder, and each change to it restarts a
 * background load through loadTreemapItems, which fills treemapItems while isLoading shows a
 * spinner. Tapping a directory bar moves into it, and the back button climbs to the parent until
 * rootPath is reached, then calls onBack.
 */
package work.toolbox.module.filemanager.ui.storage

import android.os.Environment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.util.FileUtils
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TreemapScreen(
    rootPath: String = Environment.getExternalStorageDirectory().absolutePath,
    onBack: () -> Unit = {},
    onSelect: (String) -> Unit = {}
) {
    // These are State objects written from the effect below; isLoading starts true so the first
    // frame shows the spinner instead of an empty list.
    val treemapItems = remember { mutableStateOf(emptyList<TreemapItem>()) }
    val isLoading = remember { mutableStateOf(true) }
    // The back button and directory taps both navigate only by changing this value, and the effect
    // keyed on it does the reloading.
    var currentPath by remember { mutableStateOf(rootPath) }

    // This palette is passed to loadTreemapItems with the path; it is rebuilt on each
    // recomposition but read only when the effect starts.
    val colors = listOf(
        Color(0xFF4CAF50),
        Color(0xFF2196F3),
        Color(0xFFFF9800),
        Color(0xFFE91E63),
        Color(0xFF9C27B0),
        Color(0xFF00BCD4),
        Color(0xFFFF5722),
        Color(0xFF795548),
        Color(0xFF607D8B)
    )

    // Because the effect is keyed on currentPath, navigating cancels any load still running for
    // the old folder and starts a new one.
    LaunchedEffect(currentPath) {
        isLoading.value = true
        withContext(Dispatchers.IO) {
            treemapItems.value = loadTreemapItems(currentPath, colors)
        }
        isLoading.value = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(currentPath) },
                navigationIcon = {
                    IconButton(onClick = {
                        if (currentPath == rootPath) {
                            onBack()
                        } else {
                            // For example, /storage/emulated/0/DCIM goes to /storage/emulated/0,
                            // and a path with no parent falls back to rootPath.
                            currentPath = File(currentPath).parent ?: rootPath
                        }
                    }) {
                        Text("<")
                    }
                }
            )
        }
    ) { innerPadding ->
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Raising the total to 1 keeps the division below defined when the list is empty or
            // every size is zero.
            var totalSize = 0L
            treemapItems.value.forEach { totalSize += it.size }
            if (totalSize < 1) totalSize = 1

            // This is created inside the non-loading branch, so it leaves composition during each
            // load and a newly opened folder starts scrolled to the top.
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(scrollState)
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                treemapItems.value.forEach { tItem ->
                    // Row height follows the item's share of the total size, clamped to 32..120 dp
                    val sizePercent = (tItem.size.toFloat() / totalSize).coerceIn(0.02f, 1f)
                    // A 25% share gives 75 dp, and any share of 40% or more hits the 120 dp cap.
                    // Shares under about 10.7% all land on the 32 dp floor, so the 0.02 lower
                    // clamp never decides the height.
                    val maxHeight = (sizePercent * 300).dp

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(maxHeight.coerceIn(32.dp, 120.dp))
                            .background(
                                tItem.color.copy(alpha = 0.7f),
                                MaterialTheme.shapes.small
                            )
                            .clickable {
                                // Only directories react to a tap; tapping a file leaves the
                                // screen unchanged.
                                val f = File(tItem.path)
                                if (f.isDirectory) {
                                    currentPath = tItem.path
                                }
                            }
                            .padding(8.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Column {
                            Text(
                                tItem.name,
                                color = Color.White,
                                fontSize = 13.sp,
                                maxLines = 1
                            )
                            Text(
                                FileUtils.formatSize(tItem.size),
                                color = Color.White.copy(alpha = 0.8f),
                                fontSize = 11.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
