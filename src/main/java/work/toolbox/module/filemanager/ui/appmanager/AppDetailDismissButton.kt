/*
 * Renders a text button that closes the uninstall dialog by passing false to the callback, showing
 * caller-supplied button content.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun AppDetailDismissButton(
    onShowUninstallDialog: (Boolean) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(onClick = { onShowUninstallDialog(false) }, content = content)
}
