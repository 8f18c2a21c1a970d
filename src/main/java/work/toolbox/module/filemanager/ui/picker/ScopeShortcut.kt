package work.toolbox.module.filemanager.ui.picker

/** A scan-root shortcut: a friendly label + its absolute path. */
data class ScopeShortcut(val label: String, val absolutePath: String)
