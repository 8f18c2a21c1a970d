package work.toolbox.module.filemanager.ui.preview

/** Labels for the Office preview. */
data class OfficeLabels(
    val legacyFormat: (String) -> String,
    val unsupportedFormat: String,
    val cannotReadDocument: String,
    val slideNumber: (Int) -> String,
)
