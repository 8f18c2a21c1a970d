/*
 * Draws a centered placeholder, a dimmed folder icon above a caption, that fills whatever space
 * the caller's modifier leaves it.
 */
package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caption has a default string. The caller's modifier is chained before fillMaxSize, so
 * callers can add padding while the column still expands to the space left.
 */
@Composable
fun EmptyState(text: String = "\u7a7a\u6587\u4ef6\u5939", modifier: Modifier = Modifier): Unit {
  Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    // A null contentDescription marks the icon as decorative for accessibility, since the caption
    // carries the meaning. Its 0.5 alpha dims it below the text.
    Icon(imageVector = Icons.Default.FolderOpen, contentDescription = null, modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f))
    Spacer(modifier = Modifier.height(16.dp))
    // At 0.7 alpha the caption reads stronger than the 0.5-alpha icon, though both use
    // onSurfaceVariant.
    Text(text = text, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), style = MaterialTheme.typography.bodyLarge)
  }
}
