/*
 * Holds a composable lambda that draws the same play-arrow icon, padding and primary tint as
 * FileGridPlayArrowIcon.
 */
package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The contentDescription is null, so the icon is decorative. Changing the look here does not
 * change the grid version, which is a separate value.
 */
val FileListPlayArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.padding(2.dp), tint = MaterialTheme.colorScheme.primary)
}
