package work.toolbox.module.filemanager.ui.share

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bottom bar shown before anything is saved: the target path and the save button.
internal class SavePathBarContent(
    private val uris: List<Uri>,
    private val scope: CoroutineScope,
    private val fileNames: List<String>,
    private val context: Context,
    private val currentPath: MutableState<String>,
    private val saving: MutableState<Boolean>,
    private val savedPaths: MutableState<List<String>>,
    private val savedDir: MutableState<String>
) : (RowScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        val path = currentPath.value
        // This strips the storage root from the front of the current path. When the two are equal
        // the result is empty and "/" is shown. If the path does not start with the root, the path
        // is shown whole.
        val internalPath = path
            .removePrefix(Environment.getExternalStorageDirectory().absolutePath)
            .ifEmpty { "/" }
        Text(
            text = internalPath,
            style = MaterialTheme.typography.bodySmall,
            modifier = with(rowScope) { Modifier.weight(1f) }
                .padding(start = 16.dp),
            maxLines = 1
        )

        // This stays disabled during a save so a second save cannot start, and also when nothing
        // was shared.
        val canSave = !saving.value && uris.isNotEmpty()
        // The click handler is only rebuilt when one of these keys changes. The state holders
        // themselves are passed on, so the save reads their values when it runs.
        val onSaveClick: () -> Unit = remember(scope, uris, fileNames, context) {
            {
                // The save runs in the given scope, so the click returns at once and the saving
                // state drives the spinner.
                scope.launch {
                    saveSharedFiles(
                        saving = saving,
                        uris = uris,
                        currentPath = currentPath,
                        fileNames = fileNames,
                        context = context,
                        savedPaths = savedPaths,
                        savedDir = savedDir
                    )
                }
            }
        }

        Button(
            onClick = onSaveClick,
            enabled = canSave,
            modifier = Modifier.padding(end = 16.dp),
            content = SaveButtonContent(
                saving = saving
            )
        )
    }
}
