/*
 * Draws one row of the vault list for the file at the given index. The header comes from
 * probeCache by absolute path and is null until an entry exists. Because probeCache is a snapshot
 * state map, adding that entry later makes the row recompose with the header. Click and long press
 * go to separate handlers.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Row content for an encrypted file in the vault list.
class FileListVaultItem(
    private val items: List<File>,
    private val probeCache: SnapshotStateMap<String, FileHeader>,
    private val onClickVaultFile: Function1<File, Any?>,
    private val onLongPressVaultFile: Function1<File, Any?>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // p2 is the item index and must be below items.size, or the lookup throws.
        val file = items[p2]
        FileRow(
            file = file,
            header = probeCache[file.absolutePath],
            mode = FileRowIconMode.Encrypted,
            onClick = remember(onClickVaultFile, file) {
                // The action is tagged 0 here and 1 for the long press. A new handler or file
                // makes remember build a new action.
                VaultFileAction(onClickVaultFile, file, 0)
            },
            onLongClick = remember(onLongPressVaultFile, file) {
                VaultFileAction(onLongPressVaultFile, file, 1)
            }
        )
    }
}
