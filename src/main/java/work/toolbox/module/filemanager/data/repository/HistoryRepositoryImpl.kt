/*
 * Adapts HistoryDao to HistoryRepository, inserting a new timestamped row for every visit, even
 * for a path already present.
 */
package work.toolbox.module.filemanager.data.repository

import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.dao.HistoryDao
import work.toolbox.module.filemanager.data.local.entity.HistoryEntity
import work.toolbox.module.filemanager.domain.repository.HistoryRepository

class HistoryRepositoryImpl(private val dao: HistoryDao) : HistoryRepository {
    override fun getRecent(): Flow<List<HistoryEntity>> = dao.getRecent()
    override suspend fun add(path: String) {
        dao.insert(HistoryEntity(path = path, visitedAt = System.currentTimeMillis()))
        // Runs right after each insert, so old rows are pruned on every recorded visit.
        dao.trimOld()
    }
    override suspend fun clearAll() { dao.clearAll() }
}
