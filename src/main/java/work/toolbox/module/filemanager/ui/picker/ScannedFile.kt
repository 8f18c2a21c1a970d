package work.toolbox.module.filemanager.ui.picker

/** A file found during a scope scan. */
data class ScannedFile(
    val path: String,
    val name: String,
    val size: Long,
    val durationMs: Long = 0L,
    val mtimeSec: Long = 0L,
)
