/*
 * Draws one row of the exported-files list. It looks up the file by its index in items and passes
 * it to FileRow in exported mode with no header. Each action is remembered with the handler and
 * file as keys, so recomposition reuses it until either one changes.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Row content for an exported file; both click and long click go to the export handler.
class FileListExportItem(
    private val items: List<File>,
    private val onClickExportFile: Function1<File, Any?>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // p2 is the item index and must be below items.size, or the lookup throws.
        val file = items[p2]
        FileRow(
            file = file,
            header = null,
            mode = FileRowIconMode.Exported,
            onClick = remember(onClickExportFile, file) {
                // The two actions differ only in their integer argument: 2 here and 3 for the long
                // click.
                VaultFileAction(onClickExportFile, file, 2)
            },
            onLongClick = remember(onClickExportFile, file) {
                VaultFileAction(onClickExportFile, file, 3)
            }
        )
    }
}
