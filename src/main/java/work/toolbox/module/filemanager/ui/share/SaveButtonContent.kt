/*
 * Draws the inside of the save button as a row: a small 18 dp progress spinner while saving is
 * true, otherwise a save icon, then an 8 dp gap and the localized save-to-this-directory label.
 */
package work.toolbox.module.filemanager.ui.share

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import work.toolbox.module.filemanager.R

// Save button content: a spinner while saving is in progress, otherwise the save icon.
internal class SaveButtonContent(
    private val saving: MutableState<Boolean>
) : (RowScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // Reading saving.value makes this content recompose when the flag flips, so the spinner
        // and the icon swap without rebuilding the button.
        if (saving.value) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            // A null description leaves the text label beside the icon to describe the button to
            // accessibility services.
            Icon(Icons.Default.Save, contentDescription = null)
        }
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.filemanager_module_save_to_this_directory)
        )
    }
}
