/*
 * Runs the repository reassignment, emits a DeleteEvent for each id it returns, clears rows and
 * switches to tab 2.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

suspend fun reassignAndDeletePerson(model: GiftLedgerViewModel, sourceId: String, targetId: String) {
    val deletedIds = runCatching { model.repository.reassignGiftIds(sourceId, targetId) }.getOrElse {
        model.showMessage(R.string.gift_ledger_operation_failed)
        // On failure nothing is emitted or cleared.
        return
    }
    deletedIds.forEach {
        model.events.emit(DeleteEvent(it))
    }
    model.clearRows()
    model.selectedTab.value = 2
    model.showMessage(R.string.gift_ledger_deleted)
}
