/*
 * Full-screen prompt shown while the file manager lacks file access: an icon, a title, an
 * explanation and a single button, stacked and centred in a column. The screen holds no state and
 * checks no permission itself. Pressing the button only calls onRequestPermission, so the caller
 * must make the request and decide when to leave this screen.
 */
package work.toolbox.module.filemanager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun StoragePermissionScreen(
    onRequestPermission: () -> Unit,
) {
    // Scaffold padding is applied before the fixed 48dp margin, so the margin is measured inside
    // the scaffold's insets.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // With a null contentDescription, screen readers treat the icon as decorative, and the
            // title text carries the meaning.
            Icon(
                imageVector = Icons.Default.Folder,
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            // The gaps are 24dp under the icon, 12dp under the title and 32dp above the button.
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.filemanager_module_file_access_required),
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(12.dp))
            // Only this text is centre-aligned, since it may wrap over several lines.
            Text(
                text = stringResource(R.string.filemanager_module_the_file_manager_requires_all),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(32.dp))
            Button(onClick = onRequestPermission) {
                Text(stringResource(R.string.filemanager_module_grant_access))
            }
        }
    }
}
