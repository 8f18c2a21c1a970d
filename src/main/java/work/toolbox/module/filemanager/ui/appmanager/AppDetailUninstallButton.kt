/*
 * Renders a text button that confirms an uninstall: it first closes the dialog, then starts the
 * system DELETE intent with a package: URI built from the package name. The click handler is
 * remembered with package name and context as keys, so it is rebuilt only when one of those
 * changes.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun AppDetailUninstallButton(
    packageName: String,
    context: Context,
    onShowUninstallDialog: (Boolean) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val onClick = remember(packageName, context) {
        {
            onShowUninstallDialog(false)
            // Hand the uninstall over to the system package installer
            val intent = Intent("android.intent.action.DELETE")
            intent.data = Uri.parse("package:$packageName")
            context.startActivity(intent)
        }
    }
    TextButton(onClick = onClick, content = content)
}
