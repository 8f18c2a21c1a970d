/*
 * Resets both selectedPerson and pendingImport to null on the view model in one call.
 */
package tools.gift_ledger

private class DismissImportPreviewRefB(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke() {
        receiver.run {
            selectedPerson.value = null
            pendingImport.value = null
        }
    }
}
