/*
 * Provides a lazy-list item for the directory picker that shows a localized empty-directory
 * message, centered in a full-width box padded 32 dp on every side.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.R

internal object DirPickerEmptyDirectoryItem {
    /**
     * The LazyItemScope receiver lets this lambda be passed directly as an item block of a lazy
     * list.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            // The text takes the theme's outline color rather than the default content color, so
            // it follows the active color scheme.
            Text(stringResource(R.string.filemanager_module_empty_directory), color = MaterialTheme.colorScheme.outline)
        }
    }
}
