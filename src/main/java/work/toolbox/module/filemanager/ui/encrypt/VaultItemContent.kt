/*
 * Draws one entry of a vault list by looking up a shared file list by index on every call. The row
 * keeps no state of its own: decrypting hands the file's path to a supplied callback, and removal
 * goes through the view model.
 */
package work.toolbox.module.filemanager.ui.encrypt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import java.io.File

/**
 * One row of the vault list: file info plus decrypt and remove buttons, followed by a divider.
 */
class VaultItemContent(
    private val items: List<File>,
    private val onDecryptFile: (String) -> Unit,
    private val viewModel: VaultViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, since the list is read directly and an out-of-range
        // index throws IndexOutOfBoundsException.
        val file = items[index]
        ListItem(
            headlineContent = {
                VaultFileHeadline(file)
            },
            supportingContent = {
                VaultFileSupporting(file)
            },
            leadingContent = {
                VaultFileIcon()
            },
            trailingContent = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The callback gets the absolute path string rather than the File, so it
                    // always receives a full path.
                    IconButton(
                        onClick = {
                            onDecryptFile(file.absolutePath)
                        },
                    ) {
                        VaultDecryptIcon()
                    }
                    // Removal is left to the view model, so what this row shows next depends on
                    // the list the caller passes in.
                    IconButton(
                        onClick = {
                            viewModel.removeFile(file)
                        },
                    ) {
                        VaultRemoveIcon()
                    }
                }
            },
        )
        HorizontalDivider()
    }
}
