package work.toolbox.module.filemanager.domain.repository

import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.entity.TrashEntity

/**
 * Items leave the trash by trashId, not by their original path; only moveToTrash takes a path.
 */
interface TrashRepository {

    fun getAll(): Flow<List<TrashEntity>>

    suspend fun moveToTrash(path: String): Result<Boolean>

    suspend fun restore(trashId: String): Result<Boolean>

    suspend fun permanentDelete(trashId: String): Result<Boolean>

    suspend fun clearAll(): Result<Boolean>

    /**
     * Suspends; the total arrives through the continuation, not the return value.
     */
    suspend fun getTotalSize(): Long

    suspend fun cleanupOlderThan(days: Int)
}
