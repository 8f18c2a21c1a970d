package tools.gift_ledger

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Shows each message the view model emits as a snackbar, and arms or drops event reminders. */
class SnackbarEventCollector(
    private val snackbarHost: SnackbarHostState,
    private val context: Context,
    private val viewModel: GiftLedgerViewModel,
) : FlowCollector<MessageEvent> {
    override suspend fun emit(value: MessageEvent) {
        when (value) {
            is ReminderAddedEvent -> runCatching { viewModel.repository.scheduleEventReminder(value.event) }
            is DeleteEvent -> runCatching { viewModel.repository.cancelReminder(value.id) }
        }
        if (value.resId != 0) {
            // The host queues its snackbars; the collector goes on to the next event meanwhile.
            val text = context.getString(value.resId, *value.args.toTypedArray())
            viewModel.viewModelScope.launch { snackbarHost.showSnackbar(text) }
        }
    }
}
