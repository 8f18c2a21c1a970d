/*
 * Supplies the row content of a bottom bar that shows how many paths are selected, plus a confirm
 * button that passes them on. The leading weighted spacer pushes the count and the button to the
 * end of the row.
 */
package work.toolbox.module.filemanager.ui.media

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class MediaCategoryBottomBarContent(
    private val onPickConfirm: ((List<String>) -> Unit)?,
    private val selectedPaths: MutableState<Set<String>>
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scopeReceiver: RowScope) {
        scopeReceiver.apply {
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "已选 ${selectedPaths.readSelectedPaths().size} 个文件",
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // The set is read again when the button is clicked and copied into a list, so the
            // callback gets the selection at that moment. With no callback, the click does
            // nothing.
            Button(onClick = {
                onPickConfirm?.invoke(selectedPaths.readSelectedPaths().toList())
            }) { bottomConfirmLabel() }
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
