/*
 * Builds the Room database file and hands out its three DAOs. Call provideDatabase first, because
 * each DAO provider takes the built database.
 */
package work.toolbox.module.filemanager.di

import android.content.Context
import androidx.room.Room
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao
import work.toolbox.module.filemanager.data.local.dao.HistoryDao
import work.toolbox.module.filemanager.data.local.dao.TrashDao
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase

object DatabaseModule {

    /**
     * Each call builds a new database instance on the same file, file_manager.db.
     */
    fun provideDatabase(context: Context): FileManagerDatabase {
        return Room.databaseBuilder(
            context,
            FileManagerDatabase::class.java,
            "file_manager.db",
        ).build()
    }

    fun provideBookmarkDao(db: FileManagerDatabase): BookmarkDao = db.bookmarkDao()

    fun provideHistoryDao(db: FileManagerDatabase): HistoryDao = db.historyDao()

    fun provideTrashDao(db: FileManagerDatabase): TrashDao = db.trashDao()
}
