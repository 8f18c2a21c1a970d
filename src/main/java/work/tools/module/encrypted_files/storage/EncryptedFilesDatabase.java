/*
 * Declares a Room database with a single entity, EncryptionJob, at schema version 1 and without
 * exporting the schema. Room supplies the concrete class, and the abstract getter returns its DAO.
 */
package work.tools.module.encrypted_files.storage;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import jobstore.EncryptedFilesDatabaseCompanion;
import jobstore.EncryptionJob;
import jobstore.EncryptionJobDao;

@Database(entities = {EncryptionJob.class}, version = 1, exportSchema = false)
@StabilityInferred(parameters = 0)
public abstract class EncryptedFilesDatabase extends RoomDatabase {

    // Marked volatile so that a reference written by one thread is seen by other threads without
    // locking.
    public static volatile EncryptedFilesDatabase instance;

    public static final EncryptedFilesDatabaseCompanion Companion = new EncryptedFilesDatabaseCompanion();

    public abstract EncryptionJobDao getEncryptionJobDao();
}
