/*
 * Lays out the app detail screen: a centered progress spinner while loading, otherwise a scrolling
 * column of header, action buttons, titled section cards and a permission list built from the
 * loaded app info. The caller owns both dialog and permission-list visibility, and this code
 * changes them only through the two callbacks. The action buttons ask for the uninstall dialog
 * with true, and the permission section's toggle flips the current expanded flag.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import work.toolbox.module.filemanager.util.AppInfo

@Composable
fun AppDetailScreenBody(
    padding: PaddingValues,
    loading: Boolean,
    appInfo: AppInfo?,
    context: Context,
    onShowUninstallDialog: (Boolean) -> Unit,
    dateFormat: SimpleDateFormat,
    showPermissions: Boolean,
    onShowPermissions: (Boolean) -> Unit,
) {
    // While loading, none of the detail content is composed, even if an earlier appInfo is still
    // passed in.
    if (loading) {
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    } else {
        // Nothing to show until the app info has been loaded
        val info = appInfo ?: return
        // Padding comes before verticalScroll, so the scaffold insets sit outside the scrolling
        // area rather than scrolling away with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
        ) {
            AppHeader(info, context)
            ActionButtons(info, context, { onShowUninstallDialog(true) })
            SectionCard("\u57fa\u672c\u4fe1\u606f") {
                // Each section object is built with its data and then drawn by calling its
                // invoke() as receiver inside the card's content lambda; the same pattern repeats
                // for the cards below.
                BasicInfoSection(info, context, dateFormat).run { invoke() }
            }
            SectionCard("SDK \u4fe1\u606f") {
                SdkInfoSection(info).run { invoke() }
            }
            SectionCard("\u5b58\u50a8\u4fe1\u606f") {
                ApkInfoSection(info, context).run { invoke() }
            }
            // The signature card is only shown when a signature digest is available
            if (info.signatureSha.isNotEmpty()) {
                SectionCard("\u7b7e\u540d\u4fe1\u606f") {
                    SignatureSection(info, context).run { invoke() }
                }
            }
            SectionCard("\u7ec4\u4ef6") {
                ComponentSection(info).run { invoke() }
            }
            PermissionSection(
                info.permissions,
                info.packageName,
                context,
                showPermissions,
                { onShowPermissions(!showPermissions) },
            )
            // Adds 32dp of empty space after the permission section at the end of the scroll.
            Spacer(Modifier.height(32.dp))
        }
    }
}
