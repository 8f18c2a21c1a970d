/*
 * Holds a RowScope composable lambda that renders one fixed text label inside a row slot.
 */
package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ClipboardCancelText: @Composable RowScope.() -> Unit = {
    Text(text = "\u53D6\u6D88")
}
