/*
 * Sort settings that default to ascending by name, with folders first.
 */
package work.toolbox.module.filemanager.domain.model

data class SortConfig(
    val sortBy: SortBy     = SortBy.NAME,
    val ascending: Boolean = true,
    val foldersFirst: Boolean = true,
)
