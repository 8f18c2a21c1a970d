/*
 * Renders the dialog's "Rename" button, enabled only when the edited name in text is non-blank and
 * differs from currentName. Clicking runs confirmRename, which rechecks those rules and sends the
 * trimmed name to onConfirm.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class RenameDialogTextButton(
    private val currentName: String,
    private val onConfirm: (String) -> Unit,
    private val text: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Keyed on currentName and onConfirm only; text is read at click time, so edits need no
        // new lambda.
        val onConfirmAction =
            remember(currentName, onConfirm) {
                { confirmRename(onConfirm, text, currentName) }
            }
        TextButton(
            onClick = onConfirmAction,
            enabled =
                !text.value.isBlank() &&
                    text.value != currentName,
            content = { androidx.compose.material3.Text("Rename") },
        )
    }

    companion object {
        fun confirmRename(
            onConfirm: (String) -> Unit,
            text: MutableState<String>,
            currentName: String,
        ): Unit =
            if (
                text.value.isBlank() ||
                text.value == currentName
            ) {
                Unit
            } else {
                // For example, " notes.txt " against currentName "a.txt" confirms "notes.txt".
                onConfirm.invoke(text.value.trim())
            }
    }
}
