/*
 * Builds the top bar's action buttons and sort dropdown from two shared Boolean states and the
 * view model's state. The search button sets showSearch, which the title and back button also
 * read. The sort button opens SortMenu, and either dismissing it or choosing an option closes it
 * again. Choosing an option also passes the new order to the view model.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

// Top bar actions: search toggle, sort button and the sort menu.
internal class AppListActions(
    private val viewModel: AppListViewModel,
    private val showSearch: MutableState<Boolean>,
    private val showSortMenu: MutableState<Boolean>,
    private val state: State<AppListViewModel.State>,
) {
    @Composable
    operator fun invoke(
        topAppBar: RowScope,
    ) {
                    // The search button is hidden while search is shown; AppListBackButton is what
                    // sets showSearch back to false.
                    if (!showSearch.value) {
                        IconButton(onClick = remember {
                            { showSearchBar(showSearch) }
                        }) {
                        }
                    }
                    IconButton(onClick = remember {
                        { openSortMenu(showSortMenu) }
                    }) {
                    }
                    // Both the open flag and the highlighted option are read from observed state,
                    // so the menu recomposes when either one changes.
                    SortMenu(
                        expanded = showSortMenu.value,
                        currentSort = state.value.sortBy,
                        onDismiss = remember {
                            { hideSortMenu(showSortMenu) }
                        },
                        onSortSelected = remember(viewModel) {
                            { sortBy: AppListViewModel.SortBy -> applySortBy(viewModel, showSortMenu, sortBy) }
                        }
                    )
    }

    companion object {
    private fun showSearchBar(showSearch: MutableState<Boolean>) {
                            showSearch.value = true
                        }
    private fun openSortMenu(showSortMenu: MutableState<Boolean>) {
                                showSortMenu.value = true
                            }
    private fun applySortBy(
        viewModel: AppListViewModel,
        showSortMenu: MutableState<Boolean>,
        it: AppListViewModel.SortBy,
    ) {
                                // The sort is handed to the view model first, and only then is the
                                // menu closed.
                                viewModel.setSortBy(it)
                                                                           showSortMenu.value = false
                            }
    private fun hideSortMenu(showSortMenu: MutableState<Boolean>) {
                                    showSortMenu.value = false
                                }
    }
}
