/*
 * Renders the top bar's navigation button. When search is open, a press closes search and resets
 * its query; otherwise it calls onBack.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Navigation button: closes the search first, otherwise leaves the screen.
internal class AppListBackButton(
    private val viewModel: AppListViewModel,
    private val onBack: () -> Unit,
    private val showSearch: MutableState<Boolean>,
    private val searchText: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
                    IconButton(onClick = remember(viewModel, onBack) {
                        { onBackPressed(viewModel, onBack, showSearch, searchText) }
                    }) {
                    }
    }
    companion object {
    private fun onBackPressed(
        viewModel: AppListViewModel,
        onBack: () -> Unit,
        showSearch: MutableState<Boolean>,
        searchText: MutableState<String>,
    ) {
                            // While search is shown, the press is consumed here and onBack is not
                            // called, so leaving the screen takes a second press.
                            if (showSearch.value) {
                                showSearch.value = false
                                // Clears both the field text and the view model query, the same
                                // two values AppListTitle writes on each edit.
                                searchText.value = ""
                                viewModel.setSearchQuery("")
                            } else {
                                onBack.invoke()
                            }
                        }
    }

}
