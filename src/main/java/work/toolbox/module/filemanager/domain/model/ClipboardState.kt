/*
 * Records clipboard file paths, their operation, and their source path.
 */
package work.toolbox.module.filemanager.domain.model

data class ClipboardState(
    val files: List<String>,
    val operation: ClipboardOp,
    val sourcePath: String,
)
