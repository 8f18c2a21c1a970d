/*
 * Draws the browser screen as a single column: a tab bar only when more than one tab exists, then
 * a breadcrumb and divider for the current tab, then a body chosen by the file list's UiState.
 * Loading shows a list or grid skeleton that matches the view mode, and an error shows its
 * message. An empty success shows either a restricted-path notice with refresh or a plain empty
 * state, and a non-empty success shows the list or grid view. Every file click in both views goes
 * through fileClickHandler, while a long click stores the file in actionSheetFile for the caller
 * to act on.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.TabState
import work.toolbox.module.filemanager.domain.model.UiState
import work.toolbox.module.filemanager.domain.model.ViewMode
import work.toolbox.module.filemanager.ui.components.Breadcrumb
import work.toolbox.module.filemanager.ui.components.EmptyState
import work.toolbox.module.filemanager.ui.components.FileGridSkeleton
import work.toolbox.module.filemanager.ui.components.FileListSkeleton
import work.toolbox.module.filemanager.ui.components.TabBar

/**
 * The value is read during composition, so the column recomposes whenever the tab list changes.
 */
private fun tabListOf(tabs: State<List<TabState>>) = tabs.value

private fun activeIndexOf(activeTabIndex: State<Int>) = activeTabIndex.value

@Composable
internal fun BrowserScreenContent(
    padding: PaddingValues,
    viewModel: BrowserViewModel,
    currentTab: TabState?,
    isSelectionMode: State<Boolean>,
    onFileOpen: (FileItem, List<String>) -> Unit,
    tabs: State<List<TabState>>,
    activeTabIndex: State<Int>,
    files: State<UiState<List<FileItem>>>,
    currentViewMode: State<ViewMode>,
    gridColumns: State<Int>,
    actionSheetFile: MutableState<FileItem?>,
) {
    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val currentTabs = tabListOf(tabs)
        // With zero or one tab no tab bar is drawn at all, so its switch, close and add callbacks
        // are only offered once two tabs exist.
        if (currentTabs.size > 1) {
            val currentTabIndex = activeIndexOf(activeTabIndex)
            // These lambdas are remembered with viewModel as the key, so TabBar receives the same
            // instances on each recomposition and gets new ones only if the view model object
            // changes.
            val onSwitchTab = remember(viewModel) { { index: Int -> viewModel.switchTab(index) } }
            val onCloseTab = remember(viewModel) { { index: Int -> viewModel.closeTab(index) } }
            val onAddTab = remember(viewModel) { { viewModel.addTab() } }
            TabBar(
                currentTabs,
                currentTabIndex,
                onSwitchTab,
                onCloseTab,
                onAddTab,
            )
        }
        if (currentTab != null) {
            val currentPath = currentTab.currentPath
            val onNavigateTo = remember(viewModel) { { path: String -> viewModel.navigateTo(path) } }
            Breadcrumb(
                currentPath,
                onNavigateTo,
            )
            HorizontalDivider()
        }
        when (val state = files.value) {
            is UiState.Loading -> when (currentViewMode.value) {
                ViewMode.LIST -> FileListSkeleton()
                ViewMode.GRID -> FileGridSkeleton(gridColumns.value)
            }
            is UiState.Error -> EmptyState(state.message)
            is UiState.Success -> if (state.data.isEmpty()) {
                // The restricted-path check uses the view model's path rather than
                // currentTab.currentPath.
                val currentPath = viewModel.currentPath
                if (isRestrictedAndroidPath(currentPath)) {
                    val onRefresh = remember(viewModel) { { viewModel.refresh() } }
                    RestrictedPathState(currentPath, onRefresh)
                } else {
                    EmptyState()
                }
            } else {
                val selectedFiles = currentTab?.selectedFiles ?: emptySet()
                // Paths of all images in the directory, handed over when an image is opened
                val imagePaths = remember(state.data) {
                    state.data.asSequence()
                        .filter { !it.isDirectory && isImageExt(it.extension) }
                        .map { it.path }
                        .toList()
                }
                when (currentViewMode.value) {
                    ViewMode.LIST -> {
                        // The key is the State object, not its value. The handler reads
                        // isSelectionMode.value at click time, so it does not need rebuilding when
                        // selection mode toggles.
                        val onFileClick = remember(isSelectionMode, viewModel, imagePaths, onFileOpen) {
                            fileClickHandler(viewModel, imagePaths, onFileOpen, isSelectionMode)
                        }
                        // Remembered with no keys, so it keeps writing to the actionSheetFile
                        // instance seen on first composition.
                        val onFileLongClick = remember { { file: FileItem -> actionSheetFile.value = file } }
                        FileListView(state.data, selectedFiles, isSelectionMode.value, onFileClick, onFileLongClick)
                    }
                    ViewMode.GRID -> {
                        val onFileClick = remember(isSelectionMode, viewModel, imagePaths, onFileOpen) {
                            fileClickHandler(viewModel, imagePaths, onFileOpen, isSelectionMode)
                        }
                        val onFileLongClick = remember { { file: FileItem -> actionSheetFile.value = file } }
                        FileGridView(
                            state.data,
                            selectedFiles,
                            isSelectionMode.value,
                            gridColumns.value,
                            onFileClick,
                            onFileLongClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Selection mode takes precedence, so even a directory is toggled rather than entered while
 * selecting. A non-image file is opened with an empty path list, and an image gets the whole
 * directory's image paths.
 */
private fun fileClickHandler(
    viewModel: BrowserViewModel,
    imagePaths: List<String>,
    onFileOpen: (FileItem, List<String>) -> Unit,
    isSelectionMode: State<Boolean>,
): (FileItem) -> Unit = { file ->
    if (isSelectionMode.value) {
        viewModel.toggleSelection(file.path)
    } else if (file.isDirectory) {
        viewModel.navigateTo(file.path)
    } else {
        onFileOpen(file, if (isImageExt(file.extension)) imagePaths else emptyList())
    }
}
