package tools.gift_ledger

import androidx.compose.runtime.MutableState

class GiftEntryEditorInitLambda(
    private val state: GiftLedgerUiState,
    private val viewModel: GiftLedgerViewModel,
    private val personId: MutableState<String?>,
    private val personName: MutableState<String?>,
) {
    fun run() {
        val entry = state.editTarget
        // Without an edit target, the fields keep their current values.
        if (entry != null) {
            // The target is the person record (the person editor reads the same one), so both its
            // id and its name are prefilled.
            personId.value = entry.id
            personName.value = entry.name
            viewModel.pendingConfirmation.set(null)
        }
    }

}
