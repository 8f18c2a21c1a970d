/*
 * Pauses or resumes one reminder by id. Pausing emits a delete request, and resuming emits a saved
 * event with the updated reminder and its display name.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

private class SetReminderPausedAction(
    private val viewModel: GiftLedgerViewModel,
    private val id: String,
    private val paused: Boolean,
) {
    suspend fun run() {
        val repository = viewModel.repository
        runCatching {
            // A null result means no reminder has this id, and throwing turns it into the generic
            // failure message.
            val reminder = repository.setReminderPaused(id, paused)
                ?: throw IllegalStateException("Reminder does not exist")
            reminder to viewModel.displayNameFor(reminder, repository.currentImportState())
        }.onSuccess { (reminder, displayName) ->
            if (paused) {
                viewModel.events.emit(GiftLedgerEvent.DeleteReminderRequested(id))
            } else {
                viewModel.events.emit(
                    GiftLedgerEvent.ReminderSaved(
                        reminder = reminder,
                        displayName = displayName,
                    ),
                )
            }
        }.onFailure {
            viewModel.showMessage(R.string.gift_ledger_operation_failed)
        }
    }
}
