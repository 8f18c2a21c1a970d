/*
 * Holds a tool id with an update time and an optional tag and sort key.
 */
package app.tool.data

data class ToolInfoStar(
    val toolId: Int,
    val updateTime: Long,
    val tag: String?,
    val sortKey: String?
)
