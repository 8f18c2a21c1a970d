/*
 * Lays out the directory picker's select-button content: a check icon, an 8 dp gap and a localized
 * label.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.R

internal object DirPickerSelectButtonContent {
    /**
     * The RowScope receiver means the enclosing row-based container, such as a button's content
     * slot, places the three children side by side.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Check, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(stringResource(R.string.filemanager_module_select_this_directory))
    }
}
