/*
 * Saves a new reminder from the form input through the repository and resolves its display name.
 * It then emits an event chosen by the stored reminder's enabled flag, clears the form and
 * confirms the save. Any failure while adding or naming is shown through errorMessageFor.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R
import common.ErrorLogger

private class SaveReminderAction(
    private val viewModel: GiftLedgerViewModel,
    private val input: ReminderInput,
) {
    suspend fun run() {
        val repository = viewModel.repository
        runCatching {
            // The reminder returned by the repository, not the input, drives the rest, so its
            // enabled flag picks the event below.
            val reminder = repository.addReminder(
                personName = input.personName,
                occasion = input.occasion,
                notes = input.notes,
                monthDay = formatMonthDay(input.month, input.day),
                repeatsYearly = input.repeatsYearly,
            )
            // The display name is resolved inside runCatching, so a failure here is reported the
            // same way as a failed save.
            reminder to viewModel.displayNameFor(reminder, repository.currentImportState())
        }.onSuccess { (reminder, displayName) ->
            if (reminder.enabled) {
                runCatching {
                    kotlin.sequences.n.K("gift_ledger_reminder_enabled", null)
                }.onFailure(ErrorLogger::log)
            }
            // A disabled reminder is still saved, but a delete request for its id is emitted
            // instead of a saved event.
            if (!reminder.enabled) {
                viewModel.events.emit(GiftLedgerEvent.DeleteReminderRequested(reminder.id))
            } else {
                viewModel.events.emit(
                    GiftLedgerEvent.ReminderSaved(
                        reminder = reminder,
                        displayName = displayName,
                    ),
                )
            }
            // The form reset and saved message follow either branch, after the event is emitted.
            viewModel.resetReminderForm()
            viewModel.showMessage(R.string.gift_ledger_saved)
        }.onFailure { throwable ->
            viewModel.showMessage(viewModel.errorMessageFor(throwable))
        }
    }
}
