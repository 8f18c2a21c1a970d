/*
 * Wraps a back-arrow icon button that runs the supplied onBack lambda on each click.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class BackIconButton(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() = IconButton(onClick = onBack) {
        // The auto-mirrored arrow flips in right-to-left layouts; a null description marks it
        // decorative.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
