/*
 * Holds a composable lambda that draws a play-arrow icon with 2dp padding, tinted with the theme's
 * primary color.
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
 * As a top-level value it is one lambda instance that can be passed to slots. The null
 * contentDescription makes screen readers skip it.
 */
val FileGridPlayArrowIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.padding(2.dp), tint = MaterialTheme.colorScheme.primary)
}
