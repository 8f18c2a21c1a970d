/*
 * Backs the gift ledger screens by keeping a back stack of screen entries, the selected tab,
 * search text, form, selected person, pending import and pending confirmation as flows, and
 * merging them with the repository's data and settings into one UI state. User-facing messages
 * leave as resource ids with format arguments on a shared flow. A CSV import is staged in
 * pendingImport and applied with applyCsv, which clears it only on success.
 */
package tools.gift_ledger

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cn.ralroto.toolboxlib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow

class GiftLedgerViewModel(application: Application) : AndroidViewModel(application) {

    val repository = GiftLedgerRepository(application)

    // Navigation back stack; rowsState always holds its top entry.
    private val rows = arrayListOf(ScreenState())
    /**
     * Starts as the root entry, so the screen is defined before any navigation.
     */
    val rowsState = MutableStateFlow(rows.last())
    val selectedTab = MutableStateFlow(0)
    val query = MutableStateFlow("")
    private val formState = MutableStateFlow(FormState())
    val selectedPerson = MutableStateFlow<PersonRecord?>(null)
    val pendingImport = MutableStateFlow<ImportContext?>(null)
    private val pendingConfirmation = MutableStateFlow<PendingConfirmation?>(null)
    /**
     * The 8 extra slots let tryEmit in showMessage hand off a message without suspending; when the
     * buffer is full, tryEmit returns false and the message is dropped.
     */
    val events = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<MessageEvent> = events.asSharedFlow()

    /**
     * Combine takes at most five typed flows, so the sources are merged in three nested layers.
     * Nothing is emitted until every source has produced a value; until then the default state is
     * shown. WhileSubscribed(5_000) keeps the upstream running for five seconds after the last
     * collector leaves.
     */
    val uiState: StateFlow<GiftLedgerUiState> = combine(
        combine(
            combine(
                repository.data,
                rowsState,
                selectedTab,
                query,
                formState,
            ) { data, screen, tab, search, form ->
                GiftLedgerUiState(
                    data = data,
                    screen = screen,
                    selectedTab = tab,
                    query = search,
                    form = form,
                )
            },
            repository.settings,
            selectedPerson,
            pendingImport,
        ) { state, settings, person, importContext ->
            state.copy(settings = settings, selectedPerson = person, pendingImport = importContext)
        },
        pendingConfirmation,
    ) { state, confirmation ->
        state.copy(pendingConfirmation = confirmation)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), GiftLedgerUiState())

    init {
        // Runs once per ViewModel on the IO dispatcher; a failure becomes a message and does not
        // crash creation.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { repository.postNotifications() }
                .onFailure { showMessage(R.string.gift_ledger_operation_failed) }
        }
    }

    /**
     * Returns false at the root so the caller can handle back itself. Example: with stack [root,
     * A], A is popped, rowsState becomes root and the result is true.
     */
    fun removeRow(): Boolean {
        return if (rows.size > 1) {
            rows.removeAt(rows.lastIndex)
            rowsState.value = rows.last()
            true
        } else {
            false
        }
    }

    fun clearRows() {
        rows.clear()
        rows.add(ScreenState())
        // A fresh default entry replaces the whole stack, dropping any filters held by earlier
        // entries.
        rowsState.value = rows.last()
    }

    fun openScreen(
        screen: GiftLedgerScreen,
        filter: String? = null,
        filterPayload: String? = null,
        selectedLocale: String? = null,
        appVersion: String? = null,
    ) {
        val entry = ScreenState(screen, filter, filterPayload, selectedLocale, appVersion)
        rows.add(entry)
        rowsState.value = entry
        // Logging is wrapped in runCatching so a logging failure never blocks navigation.
        when (screen) {
            GiftLedgerScreen.PERSON_DETAIL -> {
                runCatching { logToolEvent("gift_ledger_person_detail_open") }
            }

            GiftLedgerScreen.STATS -> {
                runCatching { logToolEvent("gift_ledger_stats_open") }
            }

            else -> Unit
        }
    }

    fun resetForm() {
        formState.value = FormState()
    }

    fun setForm(value: FormState) {
        formState.value = value
    }

    fun updateSettings(value: GiftLedgerSettings) {
        viewModelScope.launch(Dispatchers.IO) { repository.saveSettings(value) }
    }

    fun applyCsv(acceptDuplicates: Boolean) {
        viewModelScope.launch {
            // Does nothing when no import is staged.
            val context = pendingImport.value ?: return@launch
            val result = runCatching {
                // Accepting duplicates passes every duplicate row of the staged import; otherwise
                // the set is empty.
                val accepted = if (acceptDuplicates) {
                    context.duplicateRows
                } else {
                    emptySet()
                }
                repository.applyCsv(context, accepted)
            }
            result.onSuccess { summary ->
                runCatching { logToolEvent("gift_ledger_restore_completed") }
                // The staged import is kept on failure, so the user can retry or choose
                // differently.
                pendingImport.value = null
                // Format arguments follow the order added, updated, skipped, failed.
                showMessage(
                    R.string.gift_ledger_restore_result,
                    summary.added,
                    summary.updated,
                    summary.skipped,
                    summary.failed,
                )
            }
            result.onFailure {
                showMessage(R.string.gift_ledger_restore_rolled_back)
            }
        }
    }

    fun showMessage(resId: Int, vararg args: Any) {
        events.tryEmit(MessageEvent(resId, args.toList()))
    }

    /**
     * Any targetType other than "person" is looked up among gifts; an unmatched id yields an empty
     * name.
     */
    fun displayNameFor(target: Reminder, data: GiftLedgerData): String =
        if (target.targetType == "person") {
            data.people.firstOrNull { it.id == target.targetId }?.name.orEmpty()
        } else {
            data.gifts.firstOrNull { it.id == target.targetId }?.name.orEmpty()
        }

    /**
     * The first case-insensitive prefix match wins, so "amount must be positive" maps to the
     * invalid-amount text; a null message falls through to the generic failure.
     */
    fun errorMessageFor(error: Throwable): Int = when {
        error.message?.startsWith("Amount", ignoreCase = true) == true ->
            R.string.gift_ledger_invalid_amount

        error.message?.startsWith("Person", ignoreCase = true) == true ->
            R.string.gift_ledger_person_required

        error.message?.startsWith("Reminder", ignoreCase = true) == true ->
            R.string.gift_ledger_reminder_future_required

        error.message?.startsWith("date", ignoreCase = true) == true ->
            R.string.gift_ledger_invalid_date

        else -> R.string.gift_ledger_operation_failed
    }
}
