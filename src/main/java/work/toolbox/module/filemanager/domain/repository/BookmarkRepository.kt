package work.toolbox.module.filemanager.domain.repository

import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity

/**
 * Bookmarks are addressed by path for removal and lookup; only update takes a whole entity.
 */
interface BookmarkRepository {

    /**
     * Read side is a Flow; writers suspend and deliver their outcome through the continuation.
     */
    fun getAll(): Flow<List<BookmarkEntity>>

    suspend fun add(path: String, name: String)

    suspend fun remove(path: String)

    suspend fun update(bookmark: BookmarkEntity)

    suspend fun exists(path: String): Boolean
}
