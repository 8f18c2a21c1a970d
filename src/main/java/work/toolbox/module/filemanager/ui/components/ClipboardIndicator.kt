package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.domain.model.ClipboardOp
import work.toolbox.module.filemanager.domain.model.ClipboardState

/** Bottom bar while files wait on the clipboard: what is held, paste here, cancel. */
@Composable
fun ClipboardIndicator(clipboardState: ClipboardState, onPaste: () -> Unit, onClear: () -> Unit) {
    Surface(tonalElevation = 3.dp) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                (if (clipboardState.operation == ClipboardOp.CUT) "\u2702 " else "\u2398 ") + clipboardState.files.size,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onClear, content = ClipboardCancelText)
            Button(onClick = onPaste, content = ClipboardPasteHereText)
        }
    }
}
