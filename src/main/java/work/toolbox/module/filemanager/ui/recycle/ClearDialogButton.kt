/*
 * Renders a text button that sets the shared showClearDialog flag to false when clicked, so
 * composables reading that flag can close the clear dialog.
 */
package work.toolbox.module.filemanager.ui.recycle

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** 清空对话框中用于关闭对话框的按钮。 */
internal class ClearDialogButton(
    private val showClearDialog: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { showClearDialog.value = false }) {
            TextButtonContent()
        }
    }
}
