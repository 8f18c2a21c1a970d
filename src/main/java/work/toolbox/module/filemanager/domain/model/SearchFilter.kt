/*
 * Holds search options. The defaults give a case-insensitive, non-regex search in the current
 * directory that skips hidden files and file content.
 */
package work.toolbox.module.filemanager.domain.model

data class SearchFilter(
    val query: String = "",
    val searchInCurrentDir: Boolean = true,
    val searchContent: Boolean = false,
    val caseSensitive: Boolean = false,
    val includeHidden: Boolean = false,
    val fileTypeFilter: FileTypeFilter = FileTypeFilter.ALL,
    val minSize: Long? = null,
    val maxSize: Long? = null,
    val useRegex: Boolean = false,
)
