/*
 * Supplies the file picker's confirm label as one localized text, declared with a RowScope
 * receiver so it fits a row-based button content slot.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import work.toolbox.module.filemanager.R

internal object FilePickerConfirmLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.fm_confirm))
    }
}
