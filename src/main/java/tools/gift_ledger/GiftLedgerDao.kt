package tools.gift_ledger

import kotlinx.coroutines.flow.Flow

interface GiftLedgerDao {
    fun observePeople(): Flow<List<PersonRecord>>
    fun observeEvents(): Flow<List<Gift>>
    fun observeEntries(): Flow<List<GiftEntry>>
    fun observeSettings(): Flow<Map<String, String>>
    suspend fun getPeople(): List<PersonRecord>
    suspend fun getEvents(): List<Gift>
    suspend fun getAllEntries(): List<GiftEntry>
    suspend fun getEntry(id: String): GiftEntry?
    suspend fun getReminders(): List<Reminder>
    suspend fun upsertPerson(person: PersonRecord)
    suspend fun upsertEvent(event: Gift)
    suspend fun upsertEntry(entry: GiftEntry)
    suspend fun deleteEntry(id: String)
    suspend fun upsertReminder(reminder: Reminder)
    suspend fun deleteReminder(id: String)
    suspend fun clearLedger()
    suspend fun putSetting(key: String, value: String)
}
