/*
 * Saves a person through the repository; on success it clears the row and shows the saved message,
 * and any thrown failure shows the view model's error text, with no analytics event.
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R

internal class SavePersonJob(
    private val viewModel: GiftLedgerViewModel,
    private val input: PersonInput,
) {
    suspend fun run() {
        runCatching {
            viewModel.repository.savePerson(
                input.id,
                input.name,
                input.relation,
                input.phone,
                input.birthday,
                input.address,
                input.note,
                input.favorite,
            )
        }.onSuccess {
            viewModel.removeRow()
            viewModel.showMessage(R.string.gift_ledger_saved)
        }.onFailure { viewModel.showMessage(viewModel.errorMessageFor(it)) }
    }
}
