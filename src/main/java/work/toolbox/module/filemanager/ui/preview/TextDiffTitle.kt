/*
 * Shows a fixed Chinese title; maxLines = 1 keeps it on one line.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
public fun TextDiffTitle() {
  Text(text = "文件对比", maxLines = 1)
}
