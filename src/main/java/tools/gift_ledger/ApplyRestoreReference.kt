/*
 * Starts the view model's applyRestoreJob with the given restore mode and includeGlobalState flag.
 */
package tools.gift_ledger

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class ApplyRestoreReference(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke(mode: GiftRestoreMode, includeGlobalState: Boolean) {
        // The job runs on Dispatchers.IO and invoke does not wait for it.
        receiver.run { viewModelScope.launch(Dispatchers.IO) { applyRestoreJob(mode, includeGlobalState) } }
    }
}
