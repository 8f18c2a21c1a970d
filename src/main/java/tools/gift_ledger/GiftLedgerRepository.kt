package tools.gift_ledger

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.room.withTransaction
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class GiftLedgerRepository(private val application: Application) {

    val database: GiftLedgerDatabase = GiftLedgerDatabase.Companion.getInstance(application)
    val dao: GiftLedgerDao = database.ledgerDao()
    val gson = Gson()

    val data: Flow<GiftLedgerData> = combine(dao.observePeople(), dao.observeEvents(), dao.observeEntries()) { people, events, entries ->
        GiftLedgerData(people, events, entries)
    }

    val settings: Flow<GiftLedgerSettings> = dao.observeSettings().map { toSettings(it) }

    private fun toSettings(values: Map<String, String>) = GiftLedgerSettings(
        currency = values["currency"] ?: GiftLedgerSettings().currency,
        csvSettings = CsvSettings(values["csv_separator"]?.firstOrNull() ?: ','),
    )

    suspend fun saveSettings(value: GiftLedgerSettings) {
        dao.putSetting("currency", value.currency)
        dao.putSetting("csv_separator", value.csvSettings.separator.toString())
    }

    /** Arms an alarm for every reminder that is not paused and still ahead; the receiver posts it. */
    suspend fun postNotifications() {
        val people = dao.getPeople()
        val events = dao.getEvents()
        for (reminder in dao.getReminders()) {
            if (reminder.paused) continue
            val name = if (reminder.targetType == "person") people.firstOrNull { it.id == reminder.targetId }?.name
            else events.firstOrNull { it.id == reminder.targetId }?.name
            arm(reminder, name.orEmpty())
        }
    }

    private fun alarmIntent(reminder: Reminder, name: String): PendingIntent {
        val intent = Intent(application, GiftLedgerReminderReceiver::class.java)
            .putExtra("gift_ledger_alarm_id", reminder.id)
            .putExtra("gift_ledger_target_type", reminder.targetType)
            .putExtra("gift_ledger_target_id", reminder.targetId)
            .putExtra("gift_ledger_display_name", name)
        return PendingIntent.getBroadcast(application, reminder.id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun arm(reminder: Reminder, name: String) {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val at = runCatching { iso.parse(reminder.fireAt)!!.time }.getOrNull() ?: return
        if (at <= System.currentTimeMillis()) return
        application.getSystemService(AlarmManager::class.java)?.set(AlarmManager.RTC_WAKEUP, at, alarmIntent(reminder, name))
    }

    /** Keeps the event's reminder (one per event, under the event's id) and arms its alarm. */
    suspend fun scheduleEventReminder(event: Gift) {
        val fireAt = event.reminderAt ?: return
        val now = DateFormats.now()
        val reminder = Reminder(event.id, "event", event.id, fireAt, false, now, now)
        dao.upsertReminder(reminder)
        arm(reminder, event.name)
    }

    /** Drops the reminder with this id, if any, and its alarm. */
    suspend fun cancelReminder(id: String) {
        dao.deleteReminder(id)
        application.getSystemService(AlarmManager::class.java)?.cancel(alarmIntent(Reminder(id, "", "", "", false, "", ""), ""))
    }

    suspend fun savePerson(
        id: String?, name: String, relation: String, phone: String, birthday: String,
        address: String, note: String, favorite: Boolean,
    ): PersonRecord {
        require(name.isNotBlank()) { "Person name is required" }
        val person = PersonRecord(id ?: newId(), name.trim(), relation, phone, birthday, address, note, favorite, DateFormats.now())
        dao.upsertPerson(person)
        return person
    }

    /** Saves an entry; without a person id the person is found by name, or added. */
    suspend fun saveEntryWithPerson(
        personId: String?, personName: String, relation: String, id: String?, eventId: String?,
        amountCents: Long, direction: String, giftItem: String, happenedAt: String, note: String, category: String,
    ): GiftEntry {
        val person = personId ?: run {
            require(personName.isNotBlank()) { "Person is required" }
            dao.getPeople().firstOrNull { it.name == personName.trim() }?.id
                ?: savePerson(null, personName, relation, "", "", "", "", false).id
        }
        val entry = GiftEntry(id ?: newId(), person, eventId, amountCents, direction, giftItem, happenedAt, note, category, DateFormats.now())
        dao.upsertEntry(entry)
        return entry
    }

    suspend fun saveEvent(
        id: String?, title: String, type: String, eventDate: String, location: String, hostName: String,
        note: String, reminderAt: String?, reminderTime: String, repeatReminder: Boolean,
    ): Gift {
        require(DateFormats.isValidDate(eventDate)) { "date is invalid" }
        val event = Gift(id ?: newId(), title.trim(), type, eventDate, location, hostName, note, reminderAt, reminderTime, repeatReminder, DateFormats.now())
        dao.upsertEvent(event)
        return event
    }

    /** Removes an entry and hands it back, so the caller can offer to undo. */
    suspend fun deleteEntry(id: String): GiftEntry? {
        val entry = dao.getEntry(id) ?: return null
        dao.deleteEntry(id)
        return entry
    }

    suspend fun buildBackup(): LedgerBackup = LedgerBackup(1, dao.getPeople(), dao.getEvents(), dao.getAllEntries())

    suspend fun backupBytes(password: CharArray?): ByteArray {
        val plain = BackupCrypto.gson.toJson(buildBackup()).toByteArray()
        return if (password == null) plain else BackupCrypto.encrypt(plain, password)
    }

    /**
     * Restores a backup. OVERWRITE empties the ledger first; MERGE keeps stored rows and adds the
     * backup's rows whose ids are new. Returns how many rows were written.
     */
    suspend fun restore(json: String, mode: GiftRestoreMode): Int {
        val backup = BackupCrypto.gson.fromJson(json, LedgerBackup::class.java)
        requireNotNull(backup?.entries) { "Backup has no entries" }
        return database.withTransaction {
            if (mode == GiftRestoreMode.OVERWRITE) dao.clearLedger()
            val people = dao.getPeople().map { it.id }.toSet()
            val events = dao.getEvents().map { it.id }.toSet()
            val entries = dao.getAllEntries().map { it.id }.toSet()
            var written = 0
            backup.people.filter { it.id !in people }.forEach { dao.upsertPerson(it); written++ }
            backup.events.filter { it.id !in events }.forEach { dao.upsertEvent(it); written++ }
            backup.entries.filter { it.id !in entries }.forEach { dao.upsertEntry(it); written++ }
            written
        }
    }

    suspend fun exportCsv(): String {
        val people = dao.getPeople().associateBy { it.id }
        val events = dao.getEvents().associateBy { it.id }
        val escape = GiftCsvEscapeReference(CsvEscaper)
        val sep = settings.first().csvSettings.separator.toString()
        val sb = StringBuilder(CSV_HEADER.joinToString(sep)).append('\n')
        for (e in dao.getAllEntries()) {
            val person = people[e.personId]
            sb.append(listOf(e.id, e.happenedAt.take(10), person?.name.orEmpty(), person?.relation.orEmpty(), e.direction,
                AmountUtils.format(e.amountCents), e.eventId?.let { events[it]?.name }.orEmpty(), e.giftItem, e.category, e.note)
                .joinToString(sep) { escape(it) as String }).append('\n')
        }
        return sb.toString()
    }

    /** Reads an exported CSV; rows whose id is already stored are reported as duplicates. */
    suspend fun parseCsv(text: String, csvSettings: CsvSettings): ImportContext {
        if (text.length > MAX_IMPORT_CHARS) throw GiftLedgerImportTooLargeException()
        val lines = splitCsv(text, csvSettings.separator).filter { row -> row.any { it.isNotBlank() } }
        require(lines.isNotEmpty() && lines[0] == CSV_HEADER) { "CSV header does not match" }
        val known = dao.getPeople()
        val events = dao.getEvents()
        val stored = dao.getAllEntries().map { it.id }.toSet()
        val people = ArrayList<PersonRecord>()
        val rows = lines.drop(1).map { f ->
            require(f.size == CSV_HEADER.size) { "CSV row has ${f.size} fields" }
            require(DateFormats.isValidDate(f[1])) { "date is invalid" }
            val person = known.firstOrNull { it.name == f[2] } ?: people.firstOrNull { it.name == f[2] }
                ?: PersonRecord(newId(), f[2].also { require(it.isNotBlank()) { "Person is required" } }, f[3]).also { people.add(it) }
            val eventId = if (f[6].isBlank()) null else events.firstOrNull { it.name == f[6] }?.id
            GiftEntry(f[0].ifBlank { newId() }, person.id, eventId, AmountUtils.parseAmount(f[5], f[4]), f[4], f[7], DateFormats.toIsoDateTime(f[1]), f[9], f[8], DateFormats.now())
        }
        return ImportContext(rows, people, rows.map { it.id }.filter { it in stored }.toSet())
    }

    suspend fun applyCsv(context: ImportContext, accepted: Set<String>): ImportSummary {
        var added = 0
        var updated = 0
        var skipped = 0
        context.people.forEach { dao.upsertPerson(it) }
        for (row in context.rows) {
            when {
                row.id !in context.duplicateRows -> { dao.upsertEntry(row); added++ }
                row.id in accepted -> { dao.upsertEntry(row); updated++ }
                else -> skipped++
            }
        }
        return ImportSummary(added, updated, skipped, 0)
    }

    private fun splitCsv(text: String, sep: Char): List<List<String>> {
        val rows = ArrayList<List<String>>()
        var row = ArrayList<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val ch = text[i]
            when {
                quoted && ch == '"' && i + 1 < text.length && text[i + 1] == '"' -> { field.append('"'); i++ }
                ch == '"' -> quoted = !quoted
                !quoted && ch == sep -> { row.add(field.toString()); field.setLength(0) }
                !quoted && (ch == '\n' || ch == '\r') -> {
                    if (ch == '\r' && i + 1 < text.length && text[i + 1] == '\n') i++
                    row.add(field.toString()); field.setLength(0); rows.add(row); row = ArrayList()
                }
                else -> field.append(ch)
            }
            i++
        }
        if (field.isNotEmpty() || row.isNotEmpty()) { row.add(field.toString()); rows.add(row) }
        return rows
    }

    private fun newId() = UUID.randomUUID().toString()

    companion object {
        /** Larger files are refused before parsing (about 2 MB of text). */
        const val MAX_IMPORT_CHARS = 2 * 1024 * 1024
        val CSV_HEADER = listOf("id", "date", "person", "relation", "direction", "amount", "event", "item", "category", "note")
    }
}
