package work.toolbox.module.filemanager.domain.repository

import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.entity.HistoryEntity

/**
 * Readers observe a Flow; writers suspend and finish through the continuation.
 */
interface HistoryRepository {

    fun getRecent(): Flow<List<HistoryEntity>>

    suspend fun add(path: String)

    suspend fun clearAll()
}
