package tooldb

import app.tool.data.MileLia

/** The tools' saved results (table tool_history): one row per tool name and content. */
interface CacheDao {
    fun insert(item: MileLia)
}
