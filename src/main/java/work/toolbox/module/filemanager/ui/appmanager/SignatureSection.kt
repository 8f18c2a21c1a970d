/*
 * Shows the app's SHA-256 signature value as a single row in a caller's Column, passing context
 * along to CopyableInfoRow.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import work.toolbox.module.filemanager.util.AppInfo

class SignatureSection(
    private val info: AppInfo,
    private val context: Context
) {
    @Composable
    operator fun ColumnScope.invoke() {
        CopyableInfoRow("SHA-256", info.signatureSha, context)
    }
}
