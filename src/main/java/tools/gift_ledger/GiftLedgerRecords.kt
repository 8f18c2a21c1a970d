package tools.gift_ledger

// Rows of the ledger's tables (gift_people, gift_events, gift_entries, gift_batch_drafts,
// gift_local_reminders) and the state the view model combines for its screens.

data class PersonRecord(
    val id: String,
    val name: String,
    val relation: String = "",
    val phone: String = "",
    val birthday: String = "",
    val address: String = "",
    val note: String = "",
    val favorite: Boolean = false,
    val updatedAt: String = "",
)

/** An event (wedding, birthday…) at which gifts are given or received. */
data class Gift(
    val id: String,
    val name: String,
    val type: String = "",
    val eventDate: String = "",
    val location: String = "",
    val hostName: String = "",
    val note: String = "",
    val reminderAt: String? = null,
    val reminderTime: String = "",
    val repeatReminder: Boolean = false,
    val updatedAt: String = "",
)

/** One gift given or received; amounts are kept in cents. */
data class GiftEntry(
    val id: String,
    val personId: String,
    val eventId: String?,
    val amountCents: Long,
    val direction: String,
    val giftItem: String = "",
    val happenedAt: String,
    val note: String = "",
    val category: String = "",
    val updatedAt: String = "",
)

data class GiftDraftEntity(
    val id: String,
    val eventId: String?,
    val direction: String,
    val currencyCode: String,
    val happenedAt: String,
    val paymentMethod: String,
    val rowsJson: String,
    val updatedAt: String,
)

data class Reminder(
    val id: String,
    val targetType: String,
    val targetId: String,
    val fireAt: String,
    val paused: Boolean,
    val createdAt: String,
    val updatedAt: String,
)

data class CsvSettings(val separator: Char = ',')

data class GiftLedgerSettings(
    val currency: String = "CNY",
    val csvSettings: CsvSettings = CsvSettings(),
)

/** A parsed CSV waiting for the user's decision; duplicateRows holds ids of rows already stored. */
data class ImportContext(
    val rows: List<GiftEntry> = emptyList(),
    val people: List<PersonRecord> = emptyList(),
    val duplicateRows: Set<String> = emptySet(),
)

data class ImportSummary(val added: Int, val updated: Int, val skipped: Int, val failed: Int)

data class GiftLedgerData(
    val people: List<PersonRecord> = emptyList(),
    val gifts: List<Gift> = emptyList(),
    val entries: List<GiftEntry> = emptyList(),
)

data class ScreenState(
    val screen: GiftLedgerScreen = GiftLedgerScreen.HOME,
    val filter: String? = null,
    val filterPayload: String? = null,
    val selectedLocale: String? = null,
    val appVersion: String? = null,
)

data class FormState(val values: Map<String, String> = emptyMap())

data class PendingConfirmation(val messageRes: Int, val targetId: String)

open class MessageEvent(val resId: Int = 0, val args: List<Any> = emptyList())

class DeleteEvent(val id: String) : MessageEvent()

class ReminderAddedEvent(val event: Gift) : MessageEvent()

data class GiftLedgerUiState(
    val data: GiftLedgerData = GiftLedgerData(),
    val screen: ScreenState = ScreenState(),
    val selectedTab: Int = 0,
    val query: String = "",
    val form: FormState = FormState(),
    val settings: GiftLedgerSettings = GiftLedgerSettings(),
    val selectedPerson: PersonRecord? = null,
    val pendingImport: ImportContext? = null,
    val pendingConfirmation: PendingConfirmation? = null,
)

data class PersonInput(
    val id: String?,
    val name: String,
    val relation: String = "",
    val phone: String = "",
    val birthday: String = "",
    val address: String = "",
    val note: String = "",
    val favorite: Boolean = false,
)

data class GiftEntryInput(
    val id: String?,
    val personId: String?,
    val personName: String,
    val relation: String,
    val eventId: String?,
    val amountText: String,
    val direction: String,
    val giftItem: String,
    val date: String,
    val note: String,
    val category: String,
)

data class GiftEventInput(
    val id: String?,
    val title: String,
    val type: String,
    val eventDate: String,
    val location: String,
    val hostName: String,
    val note: String,
    val reminderEnabled: Boolean,
    val reminderDate: String,
    val reminderTime: String,
    val repeatReminder: Boolean,
)

/** Analytics event of the ledger's screens. */
internal fun logToolEvent(name: String) {
    app.util.AppHelpers.logEvent(null, name)
}
