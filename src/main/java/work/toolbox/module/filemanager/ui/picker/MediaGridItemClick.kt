/*
 * Click callback that passes the captured file's path to onClick.
 */
package work.toolbox.module.filemanager.ui.picker

internal class MediaGridItemClick(private val onClick: (String) -> Unit, private val file: ScannedFile) : () -> Unit {
    override fun invoke() = onClick(file.path)
}
