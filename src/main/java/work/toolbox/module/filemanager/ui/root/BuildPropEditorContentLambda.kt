/*
 * Renders a searchable list of name/value pairs with Compose: a search field bound to a shared
 * text state, then either a centered spinner while loading or a lazy list with a header row
 * followed by one row per pair. Typing in the field only writes the new text into searchQuery, and
 * the rows show filteredProps exactly as passed in, with no filtering done here.
 */
package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Pair

/**
 * Both MutableState fields are read through .value inside Content, so Compose recomposes the
 * layout whenever another holder of the same state objects changes them.
 */
internal class BuildPropEditorContentLambda(
    private val filteredProps: List<Pair<String, String>>,
    private val searchQuery: MutableState<String>,
    private val loading: MutableState<Boolean>
) {
    @Composable
    fun Content(padding: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = {
                    updateSearchQuery(searchQuery, it)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text(text = "Search") },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
            // While loading, the spinner box fills the space left in the column and return@Column
            // skips the list, so the search field stays visible but no rows are drawn.
            if (loading.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator(modifier = Modifier) }
                return@Column
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                val list = filteredProps
                // The header is one extra item ahead of the pairs, so three pairs give a
                // LazyColumn of four items.
                item {
                    ItemHeaderLambda(list)()
                }
                // Items carry no content type
                val content: (Any?) -> Any? = { null }
                val itemContent = ItemsItemLambda(items = list)
                // With key = null, rows are identified by position; count equals list.size, so
                // each index from 0 to size minus 1 maps straight to a list entry, and the
                // receiver scope is passed along with it.
                items(
                    count = list.size,
                    key = null,
                    contentType = ItemsContentTypeLambda(
                        contentType = content, items = list
                    ),
                    itemContent = { index -> itemContent.invoke(this, index) }
                )
            }
        }
    }

    internal companion object {
        /**
         * Assigning the state is what makes the field show the typed text, because the field's
         * value is read back from this same state.
         */
        private fun updateSearchQuery(
            state: MutableState<String>,
            query: String
        ) {
            state.value = query
        }
    }
}
