/*
 * Validates the draft date, inserts gifts stamped at noon UTC that day, then removes a row and
 * reports how many were saved.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R
import java.util.Date
import kotlin.sequences.n

suspend fun saveBatch(model: GiftLedgerViewModel, input: GiftDraftInput) {
    runCatching {
        val date = input.date
        // Invalid dates and dates later than today, compared as formatted strings, fail here.
        require(isValidDate(date) && date <= dateFormat().format(Date()))
        model.repository.insertGifts(input.recipient, input.occasion, input.item, "${date}T12:00:00.000Z", input.note, input.tags)
    }.onSuccess {
        runCatching { n.K("gift_ledger_batch_entry_saved", null) }
        model.removeRow()
        model.showMessage(R.string.gift_ledger_batch_saved, it.size)
    }.onFailure {
        // An error mentioning "Duplicate" asks for confirmation instead.
        model.showMessage(if (it.message?.contains("Duplicate") == true) R.string.gift_ledger_duplicate_requires_confirmation else model.errorMessageFor(it))
    }
}
