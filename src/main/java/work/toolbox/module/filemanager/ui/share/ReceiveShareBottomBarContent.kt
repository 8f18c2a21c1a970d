/*
 * Chooses which bottom app bar to draw from the save state. While savedPaths is empty, it shows
 * the path-and-save bar; once the list holds any entry, it shows the back-and-open bar. The same
 * MutableState objects are passed down unchanged, so changes made through them below are seen here
 * on the next recomposition.
 */
package work.toolbox.module.filemanager.ui.share

import android.content.Context
import android.net.Uri

import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Picks the bottom bar depending on whether the files have been saved yet.
internal class ReceiveShareBottomBarContent(
    private val savedPaths: MutableState<List<String>>,
    private val uris: List<Uri>,
    private val scope: CoroutineScope,
    private val fileNames: List<String>,
    private val context: Context,
    private val currentPath: MutableState<String>,
    private val saving: MutableState<Boolean>,
    private val savedDir: MutableState<String>,
    private val onBack: () -> Unit,
    private val onOpenDir: (String) -> Unit
) : (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // Reading savedPaths.value subscribes this composition to it, so filling the list swaps
        // one bar for the other.
        if (savedPaths.value.isEmpty()) {
            BottomAppBar(
                content = SavePathBarContent(
                    uris = uris,
                    scope = scope,
                    fileNames = fileNames,
                    context = context,
                    currentPath = currentPath,
                    saving = saving,
                    savedPaths = savedPaths,
                    savedDir = savedDir
                )
            )
        } else {
            BottomAppBar(
                content = BackAndOpenBarContent(
                    onBack = onBack,
                    onOpenDir = onOpenDir,
                    savedDir = savedDir
                )
            )
        }
    }
}
