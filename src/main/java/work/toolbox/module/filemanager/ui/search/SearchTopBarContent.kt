/*
 * Assembles the search top bar from three parts: the query title, the back action and the filter
 * toggle. The query and showFilters states are passed in, so changes made here reach whichever
 * composables read those same states. The search callback and view model go only to the title.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SearchTopBarContent(
    private val doSearch: (String) -> Unit,
    private val query: MutableState<String>,
    private val viewModel: SearchViewModel,
    private val onBack: () -> Unit,
    private val showFilters: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun content() {
        TopAppBar(
            title = {
                SearchTopBarTitle(
                    query = query,
                    doSearch = doSearch,
                    viewModel = viewModel,
                )
            },
            navigationIcon = {
                SearchBackAction(onBack)
            },
            actions = {
                SearchTopBarActions(showFilters).run {
                    // content() is a RowScope extension declared inside SearchTopBarActions, so
                    // run supplies the instance while the actions lambda supplies the RowScope.
                    content()
                }
            },
        )
    }
}
