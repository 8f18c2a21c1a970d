/*
 * Draws a back arrow with a fixed white tint, so its color ignores the theme.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
public fun VideoBackIcon() {
  // The auto-mirrored vector flips in right-to-left layouts.
  Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint =
      Color.White)
}
