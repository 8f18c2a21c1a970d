/*
 * Loads the DAO's recent-usage records on the IO dispatcher, resuming the caller with that list
 * once the query finishes.
 */
package cn.ralroto.toolboxlib.infrastructure.repository

import app.tool.data.ToolUsageRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取最近使用的工具列表
 * @param limit 返回数量限制
 * @return 工具使用记录列表
 */
suspend fun ToolUsageRepository.getRecentUsed(limit: Int): List<ToolUsageRecord> {
    return withContext(Dispatchers.IO) {
        database.dao().getRecentUsed(limit)
    }
}
