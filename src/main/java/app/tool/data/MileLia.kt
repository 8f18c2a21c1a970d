/*
 * Holds a tool name with its text content and an update time as a Long.
 */
package app.tool.data

data class MileLia(
    val toolName: String,
    val content: String,
    val updateTime: Long
)
