/*
 * Shows the localized prompt for going to set up authorization, for use inside a Row.
 */
package work.toolbox.module.filemanager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.GoToSetupAuthorizationText() {
    Text(stringResource(R.string.filemanager_module_go_to_setup_authorization))
}
