/*
 * Saves an event through the repository and then reports its reminder state. A saved event with
 * reminderAt emits ReminderAddedEvent; one without it emits DeleteEvent with its id. Validation
 * and the save share one runCatching, so any failure only shows an error message and emits
 * nothing.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

internal class SaveEventJob(
    private val input: GiftEventInput,
    private val viewModel: GiftLedgerViewModel,
) {
    suspend fun run() {
        runCatching {
            // The reminder date is checked only when the reminder is on; when it is off, the date
            // is ignored and null is passed instead.
            require(!input.reminderEnabled || DateFormats.isValidDate(input.reminderDate))
            viewModel.repository.saveEvent(
                input.id,
                input.title,
                input.type,
                input.eventDate,
                input.location,
                input.hostName,
                input.note,
                if (input.reminderEnabled) DateFormats.toIsoDateTime(input.reminderDate) else null,
                input.reminderTime,
                input.repeatReminder,
            )
        }.onSuccess { event ->
            // 仅在新建事件成功（id == null 表示是新建而非编辑）时上报一次。
            // 埋点失败不影响保存流程。
            if (input.id == null) {
                runCatching { app.util.AppHelpers.logEvent(null, "gift_ledger_event_created") }
            }
            viewModel.removeRow()
            viewModel.showMessage(R.string.gift_ledger_saved)
            // The branch follows the returned event's reminderAt, not the input flag.
            if (event.reminderAt != null) {
                runCatching { app.util.AppHelpers.logEvent(null, "gift_ledger_reminder_enabled") }
                viewModel.events.emit(ReminderAddedEvent(event))
            } else {
                // DeleteEvent is also emitted for a newly created event that has no reminder.
                viewModel.events.emit(
                    DeleteEvent(
                        event.id
                    )
                )
            }
        }.onFailure { viewModel.showMessage(viewModel.errorMessageFor(it)) }
    }
}
