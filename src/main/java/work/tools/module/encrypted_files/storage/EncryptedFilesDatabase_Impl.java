/*
 * Implements EncryptedFilesDatabase for Room. The invalidation tracker and clearAllTables both
 * work on the single table encryption_jobs, no auto migrations are declared, and opening is handed
 * to EncryptedFilesDatabaseOpenDelegate. The DAO is built on first request and then shared.
 */
package work.tools.module.encrypted_files.storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jobstore.EncryptedFilesDatabaseOpenDelegate;
import jobstore.EncryptionJobDao;
import jobstore.EncryptionJobDao_Impl;

public final class EncryptedFilesDatabase_Impl extends EncryptedFilesDatabase {
    public volatile EncryptionJobDao_Impl _encryptionJobDao;

    public static final int $stable = 0;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "encryption_jobs");
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "encryption_jobs");
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new EncryptedFilesDatabaseOpenDelegate(this);
    }

    @Override
    public final EncryptionJobDao getEncryptionJobDao() {
        EncryptionJobDao_Impl encryptionJobDao_Impl;
        // Fast path that returns the volatile field without taking the lock once it is set.
        if (this._encryptionJobDao != null) {
            return this._encryptionJobDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first test still
            // build only one EncryptionJobDao_Impl.
            if (this._encryptionJobDao == null) {
                this._encryptionJobDao = new EncryptionJobDao_Impl(this);
            }
            encryptionJobDao_Impl = this._encryptionJobDao;
        }
        return encryptionJobDao_Impl;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // The DAO is listed with an empty list, meaning it needs no type converters.
        map.put(EncryptionJobDao.class, Collections.EMPTY_LIST);
        return map;
    }
}
