/*
 * Holds a composable lambda that draws a close icon at 14dp, smaller than the 18dp add icon.
 */
package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Its fixed contentDescription is read by accessibility services. No tint is set, so it follows
 * the surrounding content color.
 */
val TabBarCloseIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = "\u5173\u95ED", modifier = Modifier.size(14.dp))
}
