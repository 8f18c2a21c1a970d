/*
 * Shows a single-line "Name" text field bound to a caller-owned MutableState: the field displays
 * its value and each edit writes the new string back into it.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CreateDialogTextFieldContent(
    private val text: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        val currentText = text.value
        // Kept across recompositions, so the field receives one callback instance.
        val onValueChange = remember {
            { value: String -> text.value = value }
        }
        OutlinedTextField(
            value = currentText,
            onValueChange = onValueChange,
            singleLine = true,
            label = {
                androidx.compose.material3.Text("Name")
            },
        )
    }
}
