/*
 * Lists each shared file name on its own bulleted line in small body text, keeping the order of
 * fileNames, as ColumnScope content.
 */
package work.toolbox.module.filemanager.ui.share

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Card content listing the names of the shared files as bullet points.
internal class FileNamesCardContent(
    private val fileNames: List<String>
) : (ColumnScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        // The passed column scope goes unused, and a nested Column with 12 dp padding holds the
        // lines. An empty list draws only the padded, empty column.
        Column(modifier = Modifier.padding(12.dp)) {
            fileNames.forEach { name ->
                Text(text = "• $name", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
