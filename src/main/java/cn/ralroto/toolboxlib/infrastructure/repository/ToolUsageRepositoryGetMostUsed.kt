/*
 * Fetches the DAO's most-used records on the IO dispatcher and hands the list back to the calling
 * coroutine.
 */
package cn.ralroto.toolboxlib.infrastructure.repository

import app.tool.data.ToolUsageRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取使用频率最高的工具列表
 * @param limit 返回数量限制
 * @return 工具使用记录列表
 */
suspend fun ToolUsageRepository.getMostUsed(limit: Int): List<ToolUsageRecord> {
    return withContext(Dispatchers.IO) {
        // limit is passed to the DAO unchanged, with no range check here.
        database.dao().getMostUsed(limit)
    }
}
