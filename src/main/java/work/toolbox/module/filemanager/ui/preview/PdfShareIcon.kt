/*
 * Draws the default Material share icon with a Chinese accessibility label; the caller supplies
 * any action.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
public fun PdfShareIcon() {
  Icon(imageVector = Icons.Default.Share, contentDescription = "分享")
}
