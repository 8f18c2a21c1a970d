package tools.gift_ledger

import androidx.room.withTransaction
import cn.ralroto.toolboxlib.R

/**
 * Restores the pending backup preview into the live ledger under
 * [mode]. When `replaceConflicts` is true, the preview's conflicting
 * entries are handed to the restore; otherwise an empty set is.
 *
 * The restore runs inside a Room transaction; on failure the
 * "restore rolled back" message is shown.
 */
private class ApplyRestoreSuspend(
    private val model: GiftLedgerViewModel,
    private val mode: GiftRestoreMode,
    private val replaceConflicts: Boolean,
) {
    suspend fun run() {
        val repo = model.repository
        // Without a selected preview the restore does nothing and shows no message.
        val state = model.selectedPerson.value ?: return
        runCatching {
            // Import state is read before and after the transaction so the outcome can report both
            // sets of counts.
            val partial = repo.currentImportState()
            val result = repo.database.withTransaction {
                applyRestoreTransaction(state, mode, repo, if (replaceConflicts) state.conflicts else emptySet())
            }
            Triple(result, partial, repo.currentImportState())
        }.onSuccess { (result, partial, after) ->
            // A failure of this call is ignored.
            runCatching { kotlin.sequences.n.K("gift_ledger_restore_completed", null) }
            // The selected preview is cleared only on success; after a failure it stays set.
            model.selectedPerson.value = null
            model.events.emit(
                RestoreOutcome(
                    partial.rows,
                    after.rows,
                    after.meta.name,
                    partial.total,
                    after.total,
                    after.version,
                    after.rows,
                ),
            )
            model.showMessage(
                R.string.gift_ledger_restore_result,
                result.added,
                result.updated,
                result.skipped,
                result.removed,
            )
        }.onFailure {
            // withTransaction rolls back before the exception reaches here, so no partial restore
            // remains.
            model.showMessage(R.string.gift_ledger_restore_rolled_back)
        }
    }
}
