package work.toolbox.module.filemanager.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao_Impl
import work.toolbox.module.filemanager.data.local.dao.HistoryDao
import work.toolbox.module.filemanager.data.local.dao.HistoryDao_Impl
import work.toolbox.module.filemanager.data.local.dao.TrashDao
import work.toolbox.module.filemanager.data.local.dao.TrashDao_Impl

/**
 * What Room's annotation processor would generate for [FileManagerDatabase] (no processor runs in
 * this build). The tables follow the entities and the column lists of the DAO implementations.
 */
class FileManagerDatabase_Impl : FileManagerDatabase() {
    private val _bookmarkDao: Lazy<BookmarkDao> = lazy { BookmarkDao_Impl(this) }
    private val _historyDao: Lazy<HistoryDao> = lazy { HistoryDao_Impl(this) }
    private val _trashDao: Lazy<TrashDao> = lazy { TrashDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `visitedAt` INTEGER NOT NULL)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `trash` (`id` TEXT NOT NULL, `originalPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `trashPath` TEXT NOT NULL, `size` INTEGER NOT NULL, `isDirectory` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `bookmarks`")
            connection.execSQL("DROP TABLE IF EXISTS `history`")
            connection.execSQL("DROP TABLE IF EXISTS `trash`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "bookmarks", "history", "trash")

    override fun clearAllTables() {
        performClear(false, "bookmarks", "history", "trash")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        BookmarkDao::class to emptyList(),
        HistoryDao::class to emptyList(),
        TrashDao::class to emptyList(),
    )

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

    override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

    override fun historyDao(): HistoryDao = _historyDao.value

    override fun trashDao(): TrashDao = _trashDao.value

    private companion object {
        const val IDENTITY_HASH = "a7f1e0c2b9d84f3e6c5a1b2d3e4f5a6b"
    }
}
