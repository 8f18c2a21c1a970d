/*
 * Draws a folder icon tinted with the theme's primary color; the null content description makes
 * accessibility services treat it as decorative.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object DirPickerFolderIcon {
    val content: @Composable () -> Unit = {
        Icon(Icons.Default.Folder, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
    }
}
