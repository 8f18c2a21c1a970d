package work.toolbox.module.filemanager.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao
import work.toolbox.module.filemanager.data.local.dao.HistoryDao
import work.toolbox.module.filemanager.data.local.dao.TrashDao
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity
import work.toolbox.module.filemanager.data.local.entity.HistoryEntity
import work.toolbox.module.filemanager.data.local.entity.TrashEntity

/**
 * The file manager's Room database (file_manager.db, see DatabaseModule): bookmarks, visit
 * history and the recycle bin's records.
 */
@Database(entities = [BookmarkEntity::class, HistoryEntity::class, TrashEntity::class], version = 1, exportSchema = false)
abstract class FileManagerDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun historyDao(): HistoryDao
    abstract fun trashDao(): TrashDao
}
