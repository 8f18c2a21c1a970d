/*
 * Adds the filter icon button to the top bar; each tap flips the shared showFilters flag between
 * shown and hidden.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SearchTopBarActions(
    private val showFilters: MutableState<Boolean>,
) {
    @Composable
    fun RowScope.content() {
        IconButton(onClick = { toggleFilters(showFilters) }) {
            filterIcon()
        }
    }

    private companion object {
        /**
         * Negates the current value, so true becomes false and false becomes true; composables
         * that read the flag then recompose.
         */
        fun toggleFilters(showFilters: MutableState<Boolean>) {
            showFilters.value = !showFilters.value
        }
    }
}
