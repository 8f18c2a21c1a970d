/*
 * Renders the mount manager's screen body as a composable taking scaffold padding. While the
 * shared loading flag is true it shows a centered spinner, otherwise a scrolling list built from
 * the shared mount list. Both flags are read through MutableState, so writes by the owner
 * recompose this body.
 */
package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Keeps the state holders rather than their values, so each read happens during composition and is
 * tracked.
 */
internal class MountManagerScreenBody(
    private val loading: MutableState<Boolean>,
    private val mounts: MutableState<List<MountInfo>>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        if (loading.value) {
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The padding comes after fillMaxSize, so the list fills the screen but is inset from
            // the scaffold bars.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                buildMountList(mounts)
            }
        }
    }

    companion object {
        // One list row per mount, each followed by a divider.
        private fun LazyListScope.buildMountList(mounts: MutableState<List<MountInfo>>) {
            val list = mounts.value
            // There is no key, so rows are identified by position. An empty list yields an empty
            // column with no placeholder.
            items(list) { info ->
                ListItem(
                    headlineContent = { Text(info.mountPoint) },
                    supportingContent = { Text(info.device) },
                    leadingContent = { Icon(Icons.Default.Info, contentDescription = null) },
                )
                HorizontalDivider()
            }
        }
    }
}
