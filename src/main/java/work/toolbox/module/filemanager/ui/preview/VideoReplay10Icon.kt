/*
 * Draws the Material replay-10 icon in fixed white; it only draws, so any seeking is done by the
 * caller.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
public fun VideoReplay10Icon() {
  Icon(imageVector = Icons.Default.Replay10, contentDescription = "后退10秒", tint = Color.White)
}
