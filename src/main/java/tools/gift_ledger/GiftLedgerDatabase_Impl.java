/*
 * Concrete Room database class for the ledger. Clearing and invalidation tracking both name the
 * same six tables, and opening is handed to GiftLedgerOpenDelegate. No auto-migrations, views or
 * shadow tables are declared. The DAO is created lazily, once per database instance.
 */
package tools.gift_ledger;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GiftLedgerDatabase_Impl extends GiftLedgerDatabase {
    public static final int defaultState;
    public volatile GiftLedgerDao_Impl daoInstance;

    static {
        defaultState = 0;
    }

    public GiftLedgerDatabase_Impl() {
    }

    @Override
    public void clearAllTables() {
        // This table list and the one in createInvalidationTracker must stay in step with the
        // schema, or a table would be missed when clearing or when watching for changes.
        performClear(true, "gift_people", "gift_events", "gift_entries", "gift_settings", "gift_batch_drafts", "gift_local_reminders");
    }

    @Override
    // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no shadow tables and no views to track.
        HashMap<String, String> shadowTableNames = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTableNames, viewTables, "gift_people", "gift_events", "gift_entries", "gift_settings", "gift_batch_drafts", "gift_local_reminders");
    }

    @Override
    // androidx.room.RoomDatabase
    public RoomOpenDelegateMarker createOpenDelegate() {
        return new GiftLedgerOpenDelegate(this);
    }

    @Override
    // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // Upgrades rely only on the manual migrations that GiftLedgerDatabase adds to the builder.
        return new ArrayList();
    }

    @Override
    // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    // androidx.room.RoomDatabase
    public Map getRequiredTypeConverters() {
        // Records that GiftLedgerDao needs no type converters.
        HashMap converters = new HashMap();
        converters.put(GiftLedgerDao.class, Collections.emptyList());
        return converters;
    }

    void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public GiftLedgerDao ledgerDao() {
        GiftLedgerDao_Impl giftLedgerDao_Impl;
        // Double-checked lazy creation: a volatile read first, then a synchronized block on this
        // database, so concurrent first calls share one GiftLedgerDao_Impl.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new GiftLedgerDao_Impl(this);
            }
            giftLedgerDao_Impl = this.daoInstance;
        }
        return giftLedgerDao_Impl;
    }
}
