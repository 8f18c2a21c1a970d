/*
 * Persists the given settings through the repository. Success shows nothing, and only a failure
 * shows the generic message.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

internal class UpdateSettingsAction(
    private val viewModel: GiftLedgerViewModel,
    private val settings: GiftLedgerSettings,
) {
    suspend fun run() {
        runCatching {
            viewModel.repository.saveSettings(settings)
        }.onFailure {
            viewModel.showMessage(R.string.gift_ledger_operation_failed)
        }
    }
}
