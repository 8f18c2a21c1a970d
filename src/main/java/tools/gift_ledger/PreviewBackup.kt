/*
 * Decrypts a backup, previews its restore, and stages the result as a pending import; the failure
 * message depends on whether a password was given.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

suspend fun previewBackup(model: GiftLedgerViewModel, password: CharArray?, bytes: ByteArray) {
    try {
        runCatching { model.repository.previewRestore(BackupCrypto.decrypt(bytes, password)) }
            .onSuccess {
                model.selectedPerson.value = null
                model.pendingImport.value = it
            }
            .onFailure {
                model.showMessage(if (password != null) R.string.gift_ledger_wrong_password_or_damaged else R.string.gift_ledger_invalid_backup)
            }
    } finally {
        // The password is zeroed even when decryption or preview fails.
        password?.fill('\u0000')
    }
}
