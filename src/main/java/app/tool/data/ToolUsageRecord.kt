package app.tool.data

/**
 * How often and when a tool was last opened (table tool_usage, one row per tool).
 */
data class ToolUsageRecord(
    val toolId: Int,
    val toolName: String,
    val toolType: Int,
    val useCount: Int,
    val lastUsedTime: Long
)
