/*
 * Holds a composable lambda that draws a plus icon at a fixed 18dp size.
 */
package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Unlike the play icons, it sets a contentDescription, so accessibility services announce it. It
 * has no tint, so it takes the surrounding content color.
 */
val TabBarAddIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Add, contentDescription = "\u65B0\u6807\u7B7E\u9875", modifier = Modifier.size(18.dp))
}
