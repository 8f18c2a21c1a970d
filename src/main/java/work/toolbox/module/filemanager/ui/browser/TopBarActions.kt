/*
 * Draws the file browser's top-bar action buttons from state that the caller owns and passes in.
 * Hidden-file and view-mode clicks go straight to the view model, and search calls onToolNavigate
 * with the route "search". The sort menu and the overflow menu open when their caller-owned
 * MutableState flags are set to true and close when their dismiss callbacks set them back to
 * false. The overflow content is handed the same menu flag, the dialog flags, the tab and the
 * bookmarks.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity
import work.toolbox.module.filemanager.domain.model.TabState
import work.toolbox.module.filemanager.domain.model.ViewMode

/** Actions row of the [BrowserScreen] top app bar: hidden-files toggle, view mode, sort, search and the "more" menu. */
internal class TopBarActions(
    private val viewModel: BrowserViewModel,
    private val onToolNavigate: (String) -> Unit,
    private val currentShowHidden: State<Boolean>,
    private val currentViewMode: State<ViewMode>,
    private val showSortMenu: MutableState<Boolean>,
    private val showMoreMenu: MutableState<Boolean>,
    private val currentTab: TabState?,
    private val onFinish: () -> Unit,
    private val showNewFolderDialog: MutableState<Boolean>,
    private val showNewFileDialog: MutableState<Boolean>,
    private val bookmarkList: State<List<BookmarkEntity>>,
) {

    /**
     * The operator form lets an instance be called like a composable function, as in
     * actions(rowScope), from an action slot.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Each icon helper is built from its State and invoked at once, so the icon is rebuilt
        // from the current value on each recomposition.
        IconButton(onClick = { viewModel.toggleHiddenFiles() }) { HiddenFilesIconLambda(currentShowHidden)() }
        IconButton(onClick = { viewModel.toggleViewMode() }) { ViewModeIconLambda(currentViewMode)() }

        // The dropdown is placed inside the same Box as its button so that it anchors to that
        // button.
        Box(contentAlignment = Alignment.TopStart) {
            IconButton(onClick = { showSortMenu.value = true }) {
                Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = "Sort")
            }
            // collectAsState subscribes during composition, so a new sortConfig recomposes this
            // menu with the current value.
            SortDropdownMenu(
                showSortMenu.value,
                { showSortMenu.value = false },
                viewModel.sortConfig.collectAsState().value,
                { viewModel.setSortConfig(it) },
            )
        }

        IconButton(onClick = { onToolNavigate("search") }) {
            Icon(Icons.Default.Search, contentDescription = "Search")
        }

        Box(contentAlignment = Alignment.TopStart) {
            IconButton(onClick = { showMoreMenu.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = "More actions")
            }
            // Dismissing by tapping outside or pressing back only clears the flag, and the next
            // click on the button sets it again.
            DropdownMenu(expanded = showMoreMenu.value, onDismissRequest = { showMoreMenu.value = false }) {
                BrowserMenuContent(
                    viewModel,
                    showMoreMenu,
                    showNewFolderDialog,
                    showNewFileDialog,
                    currentTab,
                    bookmarkList,
                    onToolNavigate,
                    onFinish,
                )
            }
        }
    }

}
