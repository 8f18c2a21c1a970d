/*
 * Draws the confirm button of a create dialog, which is enabled only while the shared text is
 * non-blank and passes the trimmed text on confirm.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun dialogText(text: MutableState<String>) = text.value

@Composable
internal fun CreateDialogContent(
    onConfirm: (String) -> Unit,
    text: MutableState<String>,
) {
    val onConfirmClick = remember(onConfirm) { { confirmCreate(onConfirm, text) } }
    val canConfirm = dialogText(text).isNotBlank()
    TextButton(
        onClick = onConfirmClick,
        enabled = canConfirm,
    ) {}
}

/**
 * The text is checked again at click time because it can change after the enabled flag was
 * computed. For example, "  docs " is confirmed as "docs".
 */
private fun confirmCreate(onConfirm: (String) -> Unit, text: MutableState<String>) {
    if (dialogText(text).isNotBlank()) {
        onConfirm(dialogText(text).trim())
    }
}
