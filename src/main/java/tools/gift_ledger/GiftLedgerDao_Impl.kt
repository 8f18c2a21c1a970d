package tools.gift_ledger

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** What Room's annotation processor would generate for [GiftLedgerDao] (no processor runs in this build). */
class GiftLedgerDao_Impl(private val db: RoomDatabase) : GiftLedgerDao {

    private fun <T> query(c: SQLiteConnection, sql: String, args: List<String>, row: (SQLiteStatement) -> T): List<T> =
        c.prepare(sql).use { st ->
            args.forEachIndexed { i, a -> st.bindText(i + 1, a) }
            val out = ArrayList<T>()
            while (st.step()) out.add(row(st))
            out
        }

    private fun exec(c: SQLiteConnection, sql: String, args: List<Any?>) {
        c.prepare(sql).use { st ->
            args.forEachIndexed { i, a ->
                when (a) {
                    null -> st.bindNull(i + 1)
                    is Boolean -> st.bindLong(i + 1, if (a) 1 else 0)
                    is Long -> st.bindLong(i + 1, a)
                    else -> st.bindText(i + 1, a.toString())
                }
            }
            st.step()
        }
    }

    private fun text(st: SQLiteStatement, i: Int): String? = if (st.isNull(i)) null else st.getText(i)

    private fun person(st: SQLiteStatement) = PersonRecord(st.getText(0), st.getText(1), st.getText(2), st.getText(3), st.getText(4), st.getText(5), st.getText(6), st.getLong(7) != 0L, st.getText(8))
    private fun event(st: SQLiteStatement) = Gift(st.getText(0), st.getText(1), st.getText(2), st.getText(3), st.getText(4), st.getText(5), st.getText(6), text(st, 7), st.getText(8), st.getLong(9) != 0L, st.getText(10))
    private fun entry(st: SQLiteStatement) = GiftEntry(st.getText(0), st.getText(1), text(st, 2), st.getLong(3), st.getText(4), st.getText(5), st.getText(6), st.getText(7), st.getText(8), st.getText(9))

    private val people = "SELECT `id`,`name`,`relation`,`phone`,`birthday`,`address`,`note`,`favorite`,`updatedAt` FROM `gift_people` ORDER BY `favorite` DESC, `name`"
    private val events = "SELECT `id`,`title`,`type`,`eventDate`,`location`,`hostName`,`note`,`reminderAt`,`reminderTime`,`repeatReminder`,`updatedAt` FROM `gift_events` ORDER BY `eventDate` DESC"
    private val entries = "SELECT `id`,`personId`,`eventId`,`amountCents`,`direction`,`giftItem`,`happenedAt`,`note`,`category`,`updatedAt` FROM `gift_entries`"

    override fun observePeople(): Flow<List<PersonRecord>> = createFlow(db, false, arrayOf("gift_people")) { query(it, people, emptyList(), ::person) }
    override fun observeEvents(): Flow<List<Gift>> = createFlow(db, false, arrayOf("gift_events")) { query(it, events, emptyList(), ::event) }
    override fun observeEntries(): Flow<List<GiftEntry>> = createFlow(db, false, arrayOf("gift_entries")) { query(it, "$entries ORDER BY `happenedAt` DESC", emptyList(), ::entry) }
    override fun observeSettings(): Flow<Map<String, String>> = createFlow(db, false, arrayOf("gift_settings")) { c ->
        query(c, "SELECT `key`,`value` FROM `gift_settings`", emptyList()) { it.getText(0) to it.getText(1) }.toMap()
    }

    override suspend fun getPeople(): List<PersonRecord> = performSuspending(db, true, false) { query(it, people, emptyList(), ::person) }
    override suspend fun getEvents(): List<Gift> = performSuspending(db, true, false) { query(it, events, emptyList(), ::event) }
    override suspend fun getAllEntries(): List<GiftEntry> = performSuspending(db, true, false) { query(it, "$entries ORDER BY `happenedAt` DESC", emptyList(), ::entry) }
    override suspend fun getEntry(id: String): GiftEntry? = performSuspending(db, true, false) { query(it, "$entries WHERE `id` = ?", listOf(id), ::entry).firstOrNull() }
    override suspend fun getReminders(): List<Reminder> = performSuspending(db, true, false) { c ->
        query(c, "SELECT `id`,`targetType`,`targetId`,`fireAt`,`paused`,`createdAt`,`updatedAt` FROM `gift_local_reminders`", emptyList()) {
            Reminder(it.getText(0), it.getText(1), it.getText(2), it.getText(3), it.getLong(4) != 0L, it.getText(5), it.getText(6))
        }
    }

    override suspend fun upsertPerson(person: PersonRecord) = performSuspending(db, false, true) {
        exec(it, "INSERT OR REPLACE INTO `gift_people` (`id`,`name`,`relation`,`phone`,`birthday`,`address`,`note`,`favorite`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)",
            listOf(person.id, person.name, person.relation, person.phone, person.birthday, person.address, person.note, person.favorite, person.updatedAt))
    }

    override suspend fun upsertEvent(event: Gift) = performSuspending(db, false, true) {
        exec(it, "INSERT OR REPLACE INTO `gift_events` (`id`,`title`,`type`,`eventDate`,`location`,`hostName`,`note`,`reminderAt`,`reminderTime`,`repeatReminder`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
            listOf(event.id, event.name, event.type, event.eventDate, event.location, event.hostName, event.note, event.reminderAt, event.reminderTime, event.repeatReminder, event.updatedAt))
    }

    override suspend fun upsertEntry(entry: GiftEntry) = performSuspending(db, false, true) {
        exec(it, "INSERT OR REPLACE INTO `gift_entries` (`id`,`personId`,`eventId`,`amountCents`,`direction`,`giftItem`,`happenedAt`,`note`,`category`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)",
            listOf(entry.id, entry.personId, entry.eventId, entry.amountCents, entry.direction, entry.giftItem, entry.happenedAt, entry.note, entry.category, entry.updatedAt))
    }

    override suspend fun deleteEntry(id: String) = performSuspending(db, false, true) {
        exec(it, "DELETE FROM `gift_entries` WHERE `id` = ?", listOf(id))
    }

    override suspend fun upsertReminder(reminder: Reminder) = performSuspending(db, false, true) {
        exec(it, "INSERT OR REPLACE INTO `gift_local_reminders` (`id`,`targetType`,`targetId`,`fireAt`,`paused`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)",
            listOf(reminder.id, reminder.targetType, reminder.targetId, reminder.fireAt, reminder.paused, reminder.createdAt, reminder.updatedAt))
    }

    override suspend fun deleteReminder(id: String) = performSuspending(db, false, true) {
        exec(it, "DELETE FROM `gift_local_reminders` WHERE `id` = ?", listOf(id))
    }

    override suspend fun clearLedger() = performSuspending(db, false, true) { c ->
        for (t in listOf("gift_entries", "gift_events", "gift_people")) exec(c, "DELETE FROM `$t`", emptyList())
    }

    override suspend fun putSetting(key: String, value: String) = performSuspending(db, false, true) {
        exec(it, "INSERT OR REPLACE INTO `gift_settings` (`key`,`value`) VALUES (?,?)", listOf(key, value))
    }
}
