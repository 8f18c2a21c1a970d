/*
 * Dismisses an import preview by clearing the view model's selected person and pending import
 * together.
 */
package tools.gift_ledger

private class DismissImportPreviewRefA(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke() {
        receiver.run {
            selectedPerson.value = null
            pendingImport.value = null
        }
    }
}
