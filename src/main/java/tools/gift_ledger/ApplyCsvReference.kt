/*
 * Forwards a call to the view model's applyCsvJob, passing replaceExisting along unchanged.
 */
package tools.gift_ledger

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class ApplyCsvReference(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke(replaceExisting: Boolean) {
        // The job is launched in viewModelScope on Dispatchers.IO, so invoke returns before it
        // finishes.
        receiver.run { viewModelScope.launch(Dispatchers.IO) { applyCsvJob(replaceExisting) } }
    }
}
