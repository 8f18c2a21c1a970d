package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import java.io.File
import work.toolbox.module.filemanager.domain.model.TabState

/** Open browser tabs, titled by their folder name, each with a close button, and a new-tab button. */
@Composable
fun TabBar(
    tabs: List<TabState>,
    activeIndex: Int,
    onSwitchTab: (Int) -> Unit,
    onCloseTab: (Int) -> Unit,
    onAddTab: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ScrollableTabRow(selectedTabIndex = activeIndex.coerceIn(0, maxOf(tabs.lastIndex, 0)), modifier = androidx.compose.ui.Modifier.weight(1f)) {
            tabs.forEachIndexed { index, tab ->
                Tab(selected = index == activeIndex, onClick = { onSwitchTab(index) }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(File(tab.currentPath).name.ifEmpty { tab.currentPath })
                        IconButton(onClick = { onCloseTab(index) }, content = TabBarCloseIcon)
                    }
                }
            }
        }
        IconButton(onClick = onAddTab, content = TabBarAddIcon)
    }
}
