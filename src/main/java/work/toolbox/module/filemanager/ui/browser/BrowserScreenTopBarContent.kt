/*
 * Switches between two top bars. While selection mode is on, it shows a selection bar with bulk
 * copy, cut, delete, select-all and audio conversion actions; otherwise it shows the regular app
 * bar with a drawer toggle and menu actions. The constructor holds the screen's shared states and
 * callbacks, and the mutable menu and dialog flags are passed through so the actions can change
 * them. Each bulk action sends the current selection to the view model.
 */
package work.toolbox.module.filemanager.ui.browser

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity
import work.toolbox.module.filemanager.domain.model.TabState
import work.toolbox.module.filemanager.domain.model.ViewMode

/**
 * Top bar content lambda for BrowserScreen.
 */
internal class BrowserScreenTopBarContent(
    private val viewModel: BrowserViewModel,
    private val context: Context,
    private val isSelectionMode: State<Boolean>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val onToolNavigate: (String) -> Unit,
    private val currentShowHidden: State<Boolean>,
    private val currentViewMode: State<ViewMode>,
    private val showSortMenu: MutableState<Boolean>,
    private val showMoreMenu: MutableState<Boolean>,
    private val currentTab: TabState?,
    private val onFinish: (() -> Unit)?,
    private val showNewFolderDialog: MutableState<Boolean>,
    private val showNewFileDialog: MutableState<Boolean>,
    private val bookmarkList: State<List<BookmarkEntity>>,
) {
    private fun copySelected(model: BrowserViewModel, paths: List<String>) {
        model.copyFiles(paths)
    }

    private fun cutSelected(model: BrowserViewModel, paths: List<String>) {
        model.cutFiles(paths)
    }

    private fun deleteSelected(model: BrowserViewModel, paths: List<String>) {
        model.deleteFiles(paths)
    }

    private fun selectAll(model: BrowserViewModel) {
        model.selectAll()
    }

    private fun clearSelection(model: BrowserViewModel) {
        model.clearSelection()
    }

    /**
     * Hands a copy of the selected paths to the converter launcher, then clears the selection in
     * the view model.
     */
    private fun convertAudio(context: Context, selectedPaths: List<String>, model: BrowserViewModel) {
        launchAudioConverter(context, selectedPaths.toList())
        model.clearSelection()
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Selection mode is read from State here, so toggling it recomposes and swaps between the
        // selection bar and the regular top bar.
        if (isSelectionMode.value) {
            // The extension set is kept across recompositions while this branch stays in the
            // composition.
            val audioExts = remember {
                setOf("mp3", "flac", "wav", "aac", "ogg", "wma", "m4a", "ape", "aiff", "opus", "alac")
            }
            // The selection is read from the view model on each recomposition and also serves as
            // the remember key for the action lambdas.
            val selectedPaths = viewModel.selectedFiles
            // The audio conversion action is offered only when every selected file is an audio file
            val allAudio = selectedPaths.isNotEmpty() && selectedPaths.all {
                // Takes the text after the last dot and lowercases it, so "Song.MP3" gives "mp3"
                // and matches, while a name with no dot never matches.
                it
                    .substringAfterLast('.', "")
                    .lowercase() in audioExts
            }
            // The copy, cut and delete callbacks are keyed on selectedPaths, so a new selection
            // list produces new lambdas that capture it. onConvertAudio is passed as null unless
            // every selected file has an audio extension.
            SelectionTopBar(
                selectedCount = selectedPaths.size,
                onClearSelection = remember(viewModel) { { clearSelection(viewModel) } },
                onSelectAll = remember(viewModel) { { selectAll(viewModel) } },
                onCopy = remember(viewModel, selectedPaths) { { copySelected(viewModel, selectedPaths) } },
                onCut = remember(viewModel, selectedPaths) { { cutSelected(viewModel, selectedPaths) } },
                onDelete = remember(viewModel, selectedPaths) { { deleteSelected(viewModel, selectedPaths) } },
                onConvertAudio = if (allAudio) remember(context, selectedPaths, viewModel) {
                    {
                        convertAudio(
                            context,
                            selectedPaths,
                            viewModel
                        )
                    }
                } else null
            )
        } else

        TopAppBar(
            title = { BrowserTopBarTitle() },
            navigationIcon = { DrawerToggleButtonLambda(scope, drawerState)() },
            actions = {
                TopBarActions(
                    viewModel = viewModel,
                    onToolNavigate = onToolNavigate,
                    currentShowHidden = currentShowHidden,
                    currentViewMode = currentViewMode,
                    showSortMenu = showSortMenu,
                    showMoreMenu = showMoreMenu,
                    currentTab = currentTab,
                    onFinish = onFinish ?: {},
                    showNewFolderDialog = showNewFolderDialog,
                    showNewFileDialog = showNewFileDialog,
                    bookmarkList = bookmarkList,
                )(this)
            }
        )
    }
}
