/*
 * Stores the clamped tab index, then calls clearRows whenever the rows screen is not HOME.
 */
package tools.gift_ledger

private class SetMainTabReference(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke(tab: Int) {
        receiver.run {
                // Out-of-range values are clamped, so 5 becomes 2 and -1 becomes 0.
                val selectedTab = tab.coerceIn(0, 2)
                this.selectedTab.value = selectedTab
                if (rowsState.value.screen != GiftLedgerScreen.HOME) {
                    clearRows()
                }
            }
    }
}
