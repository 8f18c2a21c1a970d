/*
 * Draws a back arrow icon; taps are handled by whatever wraps it.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
public fun TextEditorBackIcon() {
  // The auto-mirrored vector flips in right-to-left layouts.
  Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
}
