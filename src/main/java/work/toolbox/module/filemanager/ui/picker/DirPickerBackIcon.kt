/*
 * Draws the directory picker's back arrow; the auto-mirrored icon flips in right-to-left layouts,
 * and its localized content description gives accessibility services something to announce.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import work.toolbox.module.filemanager.R

internal object DirPickerBackIcon {
    val content: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.filemanager_module_back))
    }
}
