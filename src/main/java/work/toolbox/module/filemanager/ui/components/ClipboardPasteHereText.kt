/*
 * Holds a RowScope composable lambda that renders a single fixed text string inside a row.
 */
package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ClipboardPasteHereText: @Composable RowScope.() -> Unit = {
    Text(text = "\u7C98\u8D34\u5230\u6B64\u5904")
}
