/*
 * Adapts BookmarkDao to BookmarkRepository, passing reads, removals and updates straight through,
 * while add first checks the path so it never inserts a second bookmark for an existing one.
 */
package work.toolbox.module.filemanager.data.repository

import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity
import work.toolbox.module.filemanager.domain.repository.BookmarkRepository

class BookmarkRepositoryImpl(private val dao: BookmarkDao) : BookmarkRepository {
    override fun getAll(): Flow<List<BookmarkEntity>> = dao.getAll()
    override suspend fun add(path: String, name: String) {
        // Returns early on a known path, so a repeated add keeps the first name and sortOrder.
        if (dao.existsByPath(path) > 0) return
        // Every new bookmark starts at sortOrder 0; only update changes it.
        dao.insert(BookmarkEntity(path = path, name = name, sortOrder = 0, createdAt = System.currentTimeMillis()))
    }
    override suspend fun remove(path: String) { dao.deleteByPath(path) }
    override suspend fun exists(path: String) = dao.existsByPath(path) > 0
    override suspend fun update(entity: BookmarkEntity) { dao.update(entity) }
}
