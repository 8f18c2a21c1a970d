/*
 * Prefills the person editor's name from the current edit target and clears any pending
 * confirmation. With no target it changes nothing.
 */
package tools.gift_ledger

import androidx.compose.runtime.MutableState

class GiftPersonEditorInitLambda(
    private val state: GiftLedgerUiState,
    private val viewModel: GiftLedgerViewModel,
    private val name: MutableState<String?>,
) {
    fun run() {
        val person = state.editTarget
        if (person != null) {
            name.value = person.name
            viewModel.pendingConfirmation.set(null)
        }
    }

}
