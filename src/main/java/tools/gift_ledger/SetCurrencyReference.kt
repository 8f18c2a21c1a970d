package tools.gift_ledger

import java.util.Currency

private class SetCurrencyReference(
    private val receiver: GiftLedgerViewModel,
) {
    operator fun invoke(currency: String) {
        receiver.run {
                // Accept only three-letter codes that java.util.Currency knows
                if (!Regex("[A-Z]{3}").matches(currency)) return
                // Unknown codes make getInstance throw; that failure is dropped, so the currency
                // keeps its previous value.
                runCatching { Currency.getInstance(currency) }
                    .onSuccess {
                        updateSettings(uiState.value.settings.copy(currency = currency))
                    }
            }
    }
}
