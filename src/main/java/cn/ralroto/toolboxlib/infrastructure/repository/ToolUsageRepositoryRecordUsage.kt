/*
 * Records one use of a tool by passing its id and display name to the DAO on the IO dispatcher.
 */
package cn.ralroto.toolboxlib.infrastructure.repository

import app.tool.ToolInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 记录工具使用情况
 * @param toolInfo 工具信息
 */
suspend fun ToolUsageRepository.recordUsage(toolInfo: ToolInfo) {
    withContext(Dispatchers.IO) {
        database.dao().recordToolUsage(toolInfo.id, toolInfo.displayName)
    }
}
