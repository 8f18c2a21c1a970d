package tools.gift_ledger

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** What Room's annotation processor would generate to create and open [GiftLedgerDatabase] (version 3). */
class GiftLedgerOpenDelegate(private val database: GiftLedgerDatabase_Impl) : RoomOpenDelegate(3, HASH, HASH) {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_people` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `relation` TEXT NOT NULL, `phone` TEXT NOT NULL, `birthday` TEXT NOT NULL, `address` TEXT NOT NULL, `note` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_events` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `location` TEXT NOT NULL, `hostName` TEXT NOT NULL, `note` TEXT NOT NULL, `reminderAt` TEXT, `reminderTime` TEXT NOT NULL, `repeatReminder` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_entries` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT, `amountCents` INTEGER NOT NULL, `direction` TEXT NOT NULL, `giftItem` TEXT NOT NULL, `happenedAt` TEXT NOT NULL, `note` TEXT NOT NULL, `category` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_entries_personId` ON `gift_entries` (`personId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_batch_drafts` (`id` TEXT NOT NULL, `eventId` TEXT, `direction` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `happenedAt` TEXT NOT NULL, `paymentMethod` TEXT NOT NULL, `rowsJson` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_batch_drafts_updatedAt` ON `gift_batch_drafts` (`updatedAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gift_local_reminders` (`id` TEXT NOT NULL, `targetType` TEXT NOT NULL, `targetId` TEXT NOT NULL, `fireAt` TEXT NOT NULL, `paused` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_local_reminders_targetType_targetId` ON `gift_local_reminders` (`targetType`, `targetId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gift_local_reminders_fireAt` ON `gift_local_reminders` (`fireAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        for (t in listOf("gift_people", "gift_events", "gift_entries", "gift_settings", "gift_batch_drafts", "gift_local_reminders")) {
            connection.execSQL("DROP TABLE IF EXISTS `$t`")
        }
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    private companion object {
        const val HASH = "3c6f0e52a1b94d7e8f2a6b1c9d0e7f43"
    }
}
