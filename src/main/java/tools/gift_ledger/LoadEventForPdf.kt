/*
 * Loads the stored import state and returns it with the matching gift.
 */
package tools.gift_ledger

suspend fun loadEventForPdf(model: GiftLedgerViewModel, eventId: String): Pair<ImportState, Gift> {
    val state = model.repository.loadImportState()
    val event = state.gifts.find { gift ->
        gift.id == eventId
    }
    // No matching id throws IllegalStateException.
    if (event == null) {
        error("Event not found")
    }
    return state to event
}
