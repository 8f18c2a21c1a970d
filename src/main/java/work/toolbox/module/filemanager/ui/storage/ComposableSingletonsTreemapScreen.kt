/*
 * Holds one composable lambda drawing an auto-mirrored back arrow, which flips horizontally in
 * right-to-left layouts, with a spoken accessibility label.
 */
package work.toolbox.module.filemanager.ui.storage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val treemapBackIcon: @Composable () -> Unit =
    { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
