package tooldb

import app.tool.data.ToolUsageRecord

/** Recently and most used tools (table tool_usage). */
interface ToolUsageDao {
    fun recordToolUsage(toolId: Int, toolName: String)

    fun getRecentUsed(limit: Int): List<ToolUsageRecord>

    fun getMostUsed(limit: Int): List<ToolUsageRecord>

    fun clearAll()
}
