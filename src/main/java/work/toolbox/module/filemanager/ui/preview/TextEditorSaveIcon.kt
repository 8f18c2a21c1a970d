/*
 * Draws the default Material save icon with a Chinese accessibility label; the caller performs any
 * saving.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
public fun TextEditorSaveIcon() {
  Icon(imageVector = Icons.Default.Save, contentDescription = "保存")
}
