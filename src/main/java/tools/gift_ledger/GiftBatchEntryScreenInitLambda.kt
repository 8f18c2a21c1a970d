/*
 * Restores a saved batch-entry draft into the screen's state once the UI state is ready. It copies
 * the header fields and rows when the draft belongs to this event, then sets draftInitialized so
 * that later runs do nothing and the save step may start.
 */
package tools.gift_ledger

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.Locale

class GiftBatchEntryScreenInitLambda(
    private val state: GiftLedgerUiState,
    private val event: Gift?,
    private val rows: SnapshotStateList<GiftRow>,
    private val viewModel: GiftLedgerViewModel,
    private val draftInitialized: MutableState<Boolean>,
    private val direction: MutableState<String>,
    private val currency: MutableState<String>,
    private val date: MutableState<String>,
    private val payment: MutableState<String>,
) {
    fun run() {
        // The flag is set even when no draft matches, so a draft that appears later is not loaded
        // over edits already made.
        if (state.ready && !draftInitialized.value) {
            val draft = state.draft
            if (draft != null && draft.eventId == event?.id) {
                direction.value = draft.direction
                currency.value = draft.currency
                // take(10) keeps at most the first ten characters of the stored date, and shorter
                // strings pass unchanged.
                date.value = draft.date.take(10)
                payment.value = draft.payment
                rows.clear()
                rows.addAll(
                    viewModel.repository.gson.runCatching {
                        // JSON that fails to parse yields an empty list, and an empty list becomes
                        // one blank row, so rows is never left empty.
                        fromJson<List<GiftRow>>(draft.rowsJson, GiftRowListType().type)
                    }.getOrDefault(emptyList()).ifEmpty {
                        listOf(GiftRow(androidx.media3.extractor.mkv.b.e().lowercase(Locale.ROOT), null, "", "", "", false))
                    },
                )
            }
            draftInitialized.value = true
        }
    }

}
