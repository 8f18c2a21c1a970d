/*
 * Copies the UI state and replaces only its transfer preview.
 */
package tools.gift_ledger

private object UiStateCombiner {
    fun combine(
        state: GiftLedgerUiState,
        preview: TransferPreviewState,
    ): GiftLedgerUiState = state.copy(transferPreview = preview)
}
