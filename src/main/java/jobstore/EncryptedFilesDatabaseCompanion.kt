package jobstore

import android.content.Context
import androidx.room.Room
import work.tools.module.encrypted_files.storage.EncryptedFilesDatabase

class EncryptedFilesDatabaseCompanion {
    /** The one database of the private store, opened on first use. */
    fun get(context: Context): EncryptedFilesDatabase =
        EncryptedFilesDatabase.instance ?: synchronized(this) {
            EncryptedFilesDatabase.instance ?: Room.databaseBuilder(
                context.applicationContext,
                EncryptedFilesDatabase::class.java,
                "encrypted_files.db",
            ).build().also { EncryptedFilesDatabase.instance = it }
        }
}
