/*
 * Shows the clipboard indicator only while the observed clipboard state holds a value, and sends
 * its paste and clear buttons to the view model. Reading the state inside invoke lets
 * recomposition follow clipboard changes.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import work.toolbox.module.filemanager.domain.model.ClipboardState
import work.toolbox.module.filemanager.ui.components.ClipboardIndicator

/**
 * Clipboard indicator content lambda for BrowserScreen.
 */
internal class BrowserScreenClipboardContent(
    private val clipboard: State<ClipboardState?>,
    private val viewModel: BrowserViewModel,
) {
    private fun paste(model: BrowserViewModel) {
        model.paste()
    }

    private fun clearClipboard(model: BrowserViewModel) {
        model.clearClipboard()
    }

    @Composable
    operator fun invoke() {
        // A null clipboard shows nothing. The remembered callbacks stay the same objects until the
        // view model instance changes.
        clipboard.value?.let { state ->
            ClipboardIndicator(
                clipboardState = state,
                onPaste = remember(viewModel) { { paste(viewModel) } },
                onClear = remember(viewModel) { { clearClipboard(viewModel) } }
            )
        }
    }
}
