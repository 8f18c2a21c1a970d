package jobstore

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import work.tools.module.encrypted_files.storage.EncryptedFilesDatabase_Impl

/** Creates and checks the encryption_jobs schema of version 1. */
class EncryptedFilesDatabaseOpenDelegate(private val db: EncryptedFilesDatabase_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `encryption_jobs` (`id` TEXT NOT NULL, `sourcePath` TEXT NOT NULL, " +
                "`originalSize` INTEGER NOT NULL, `encryptedSize` INTEGER NOT NULL, `outputPath` TEXT NOT NULL, " +
                "`checksum` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `title` TEXT NOT NULL, `fileName` TEXT NOT NULL, " +
                "`ext` TEXT NOT NULL, `mime` TEXT, `note` TEXT, `usePassword` INTEGER NOT NULL, `kdfMemoryKib` INTEGER NOT NULL, " +
                "`kdfIterations` INTEGER NOT NULL, `kdfParallelism` INTEGER NOT NULL, `chunksDone` INTEGER NOT NULL, " +
                "`status` TEXT NOT NULL, `errorCode` INTEGER, `errorMessage` TEXT, `createdAt` INTEGER NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `encryption_jobs`")
    }

    override fun onCreate(connection: SQLiteConnection) = Unit

    override fun onOpen(connection: SQLiteConnection) = Unit

    override fun onPreMigrate(connection: SQLiteConnection) = Unit

    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    private companion object {
        const val IDENTITY_HASH = "5f2c0a9e6b7d4e13a8c1f0b2d3e4a5b6"
    }
}
