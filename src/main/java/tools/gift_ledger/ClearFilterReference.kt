/*
 * Delegates straight to the view model's clearFilter, adding no checks of its own.
 */
package tools.gift_ledger

private class ClearFilterReference(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke() {
        receiver.run {
                clearFilter()
            }
    }
}
