/*
 * Room database at version 3 over six entity classes, opened once per process through
 * Companion.getInstance with double-checked locking on the volatile instance field. Two
 * hand-written migrations add the tables introduced in versions 2 and 3, so a version 1 database
 * upgrades in two steps and keeps its data. The schema is not exported.
 */
package tools.gift_ledger;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@StabilityInferred(parameters = 0)
@Database(entities = {PersonRecord.class, Gift.class, GiftEntry.class, ImportContext.class, GiftDraftEntity.class, Reminder.class}, exportSchema = false, version = 3)
public abstract class GiftLedgerDatabase extends RoomDatabase {
    public static volatile GiftLedgerDatabase instance;
    public static final Companion Companion = new Companion();
    // Version 1 to 2 creates gift_batch_drafts keyed by a text id, with its rows kept as JSON text
    // and an index on updatedAt. IF NOT EXISTS makes a repeated run leave an existing table alone.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            // getClass() here only throws early when database is null.
            database.getClass();
            database.execSQL("CREATE TABLE IF NOT EXISTS `gift_batch_drafts` (\n    `id` TEXT NOT NULL,\n    `eventId` TEXT,\n    `direction` TEXT NOT NULL,\n    `currencyCode` TEXT NOT NULL,\n    `happenedAt` TEXT NOT NULL,\n    `paymentMethod` TEXT NOT NULL,\n    `rowsJson` TEXT NOT NULL,\n    `updatedAt` TEXT NOT NULL,\n    PRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_batch_drafts_updatedAt` ON `gift_batch_drafts` (`updatedAt`)");
        }
    };
    // Version 2 to 3 creates gift_local_reminders, with paused stored as an INTEGER, plus indexes
    // on (targetType, targetId) and on fireAt. The created tables must match what Room expects for
    // the version 3 entities, or validation fails on open.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
            database.getClass();
            database.execSQL("CREATE TABLE IF NOT EXISTS `gift_local_reminders` (\n    `id` TEXT NOT NULL,\n    `targetType` TEXT NOT NULL,\n    `targetId` TEXT NOT NULL,\n    `fireAt` TEXT NOT NULL,\n    `paused` INTEGER NOT NULL,\n    `createdAt` TEXT NOT NULL,\n    `updatedAt` TEXT NOT NULL,\n    PRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_local_reminders_targetType_targetId` ON `gift_local_reminders` (`targetType`, `targetId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_local_reminders_fireAt` ON `gift_local_reminders` (`fireAt`)");
        }
    };

    public GiftLedgerDatabase() {
    }

    public abstract GiftLedgerDao ledgerDao();

    public static final class Companion {
        public static GiftLedgerDatabase getInstance(android.content.Context context) {
            // The fast path reads the volatile field without locking. The lock and the second null
            // check make sure that only one database is built when threads race. The application
            // context is passed so the singleton does not hold onto a short-lived context.
            GiftLedgerDatabase db = instance;
            if (db != null) {
                return db;
            }
            synchronized (GiftLedgerDatabase.class) {
                if (instance == null) {
                    // No destructive fallback is configured, so an upgrade with no migration path
                    // makes Room throw rather than wipe the data.
                    instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), GiftLedgerDatabase.class, "gift_ledger.db").addMigrations(MIGRATION_1_2, MIGRATION_2_3).build();
                }
                return instance;
            }
        }
    }
}
