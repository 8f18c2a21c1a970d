/*
 * One matched line: its number, its text, and its match count.
 */
package work.toolbox.module.filemanager.domain.model

data class ContentMatch(
    val lineNumber: Int,
    val lineContent: String,
    val matchCount: Int,
)
