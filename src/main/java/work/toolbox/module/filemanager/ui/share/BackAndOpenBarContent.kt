/*
 * Draws the row inside the bottom bar that appears after a save: a weighted spacer pushes an
 * outlined back button and a filled open-directory button to the trailing edge. The class itself
 * is the row content function, so BottomAppBar calls invoke with its RowScope.
 */
package work.toolbox.module.filemanager.ui.share

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Bottom bar shown after saving: go back, or open the directory the files were saved to.
internal class BackAndOpenBarContent(
    private val onBack: () -> Unit,
    private val onOpenDir: (String) -> Unit,
    private val savedDir: MutableState<String>
) : (RowScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        val modifier = Modifier
        // The spacer takes all the free width through RowScope.weight, which is why the row scope
        // is needed here.
        Spacer(with(rowScope) { modifier.weight(1f) })
        OutlinedButton(
            onClick = onBack,
            modifier = modifier.padding(end = 8.dp),
            content = `ComposableSingletons$ReceiveShareScreenKt`.INSTANCE.`getLambda$1077764057$filemanager_module_release`()
        )
        Button(
            onClick = remember(onOpenDir) { { onOpenDir(savedDir.value) } },
            modifier = modifier.padding(end = 16.dp),
            content = `ComposableSingletons$ReceiveShareScreenKt`.INSTANCE.`getLambda$_1449533993$filemanager_module_release`()
        )
    }
}
