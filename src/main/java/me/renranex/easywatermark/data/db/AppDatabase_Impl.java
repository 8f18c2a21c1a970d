package me.renranex.easywatermark.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import app.db.DatabaseAdapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile DatabaseAdapters _templateDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are notified of changes to the template table only.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "template");
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "template");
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
        return new AppDatabaseOpenDelegate(this);
    }

    /** The open delegate starts the tracker through this. */
    final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final DatabaseAdapters templateDao() {
        // Checked again under the lock, so that two racing first callers still create one DAO.
        if (this._templateDao != null) {
            return this._templateDao;
        }
        synchronized (this) {
            if (this._templateDao == null) {
                this._templateDao = new DatabaseAdapters(this);
            }
            return this._templateDao;
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(DatabaseAdapters.class, Collections.EMPTY_LIST);
        return map;
    }
}
