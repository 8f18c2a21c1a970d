/*
 * Restores a gift entry by upserting it directly through the repository's DAO, then shows a
 * restored or operation-failed message.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

internal class UndoDeleteAction(
    private val viewModel: GiftLedgerViewModel,
    private val entry: GiftEntry,
) {
    suspend fun run() {
        val dao = viewModel.repository.dao
        runCatching {
            dao.upsertEntry(entry)
        }.onSuccess {
            viewModel.showMessage(R.string.gift_ledger_restored)
        }.onFailure {
            viewModel.showMessage(R.string.gift_ledger_operation_failed)
        }
    }
}
