package tools.gift_ledger

import androidx.room.withTransaction
import cn.ralroto.toolboxlib.R

/**
 * Applies [direction], [date] and [paymentMethod] to the entries with
 * the given [ids] in a single transaction, then reports how many
 * entries were updated.
 */
private class BulkUpdateSuspend(
    private val model: GiftLedgerViewModel,
    private val ids: Set<String>,
    private val direction: String,
    private val date: String,
    private val paymentMethod: String,
) {
    suspend fun run() {
        val repo = model.repository
        runCatching {
            repo.database.withTransaction {
                // One transaction for all ids, so a failure leaves every entry unchanged.
                bulkUpdateTransaction(ids, direction, date, paymentMethod, repo)
            }
        }.onSuccess {
            // The count is the size of what the transaction returns, not of ids.
            model.showMessage(R.string.gift_ledger_batch_updated, it.size)
        }.onFailure {
            model.showMessage(model.errorMessageFor(it))
        }
    }
}
