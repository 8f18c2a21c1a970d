/*
 * Pairs a found file with any content matches, empty by default.
 */
package work.toolbox.module.filemanager.domain.model

data class SearchResult(
    val file: FileItem,
    val matchedLines: List<ContentMatch>     = emptyList(),
)
