/*
 * Parses UTF-8 CSV bytes with the current CSV settings and stages the result as a pending import.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

suspend fun previewCsv(model: GiftLedgerViewModel, bytes: ByteArray) {
    // Strips a leading byte-order mark first.
    runCatching { model.repository.parseCsv(String(bytes, Charsets.UTF_8).removePrefix("\uFEFF"), model.uiState.value.settings.csvSettings) }
        .onSuccess {
            model.pendingImport.value = it
            model.selectedPerson.value = null
        }
        .onFailure { model.showMessage(R.string.gift_ledger_invalid_csv) }
}
