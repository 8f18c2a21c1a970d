/*
 * Saves the batch-entry screen's header fields and rows as a draft through the view model. It does
 * so only after the draft has been restored and some row has an amount, currency or note.
 */
package tools.gift_ledger

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

class GiftBatchEntryScreenSaveLambda(
    private val rows: SnapshotStateList<GiftRow>,
    private val viewModel: GiftLedgerViewModel,
    private val event: Gift?,
    private val draftInitialized: MutableState<Boolean>,
    private val direction: MutableState<String>,
    private val currency: MutableState<String>,
    private val date: MutableState<String>,
    private val payment: MutableState<String>,
) {
    suspend fun run() {
        // Returning before the restore keeps the screen's initial rows from overwriting a stored
        // draft.
        if (!draftInitialized.value || rows.isEmpty()) {
            return
        }
        var shouldSave = false
        for (it in rows) {
            if (it.amount.isNotBlank() || it.currency.isNotBlank() || it.note.isNotBlank()) {
                // delay is a cancellable suspension point, so cancelling the coroutine during the
                // 600 ms pause skips the save.
                delay(600)
                shouldSave = true
                break
            }
        }
        if (shouldSave) {
            viewModel.saveDraft(
                GiftDraftInput(
                    eventId = event?.id,
                    direction = direction.value,
                    currency = currency.value,
                    date = date.value,
                    payment = payment.value,
                    rows = rows.toList(),
                ),
            )
        }
    }

}
