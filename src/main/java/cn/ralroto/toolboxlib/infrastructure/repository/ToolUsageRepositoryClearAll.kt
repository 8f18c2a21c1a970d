/*
 * Runs the DAO's clearAll on the IO dispatcher, keeping the database call off the caller's thread.
 */
package cn.ralroto.toolboxlib.infrastructure.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清空所有使用记录
 */
suspend fun ToolUsageRepository.clearAll() {
    withContext(Dispatchers.IO) {
        database.dao().clearAll()
    }
}
