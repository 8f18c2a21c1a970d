/*
 * Renders the top bar title, choosing between a search field and a label based on showSearch. Each
 * edit writes the text to both searchText and the view model's query, so the field and the query
 * stay in step. The label shows how many apps are in the view model's filteredApps list.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Top bar title: a search field while searching, otherwise the number of listed apps.
internal class AppListTitle(
    private val viewModel: AppListViewModel,
    private val showSearch: MutableState<Boolean>,
    private val searchText: MutableState<String>,
    private val state: State<AppListViewModel.State>,
) {
    @Composable
    operator fun invoke() {
            // showSearch is set by the search button in AppListActions and cleared by
            // AppListBackButton, which also empties searchText.
            if (showSearch.value) {
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = remember(viewModel) {
                        { text: String -> onSearchTextChanged(viewModel, searchText, text) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("搜索应用...") },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                        unfocusedBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
                    )
                )
            } else {
                // The count is read from observed state, so the label updates whenever the view
                // model publishes a new filteredApps list.
                Text("应用管理 (${state.value.filteredApps.size})")
            }
        }
        companion object {
    private fun onSearchTextChanged(
        viewModel: AppListViewModel,
        searchText: MutableState<String>,
        it: String,
    ) {
            // The field displays searchText rather than the view model query, so without this
            // write the typed characters would not appear.
            searchText.value = it
                            viewModel.setSearchQuery(it)
        }
        }
    }
