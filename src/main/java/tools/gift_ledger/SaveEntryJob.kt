/*
 * Saves a gift entry together with its person through the repository. On success it clears the row
 * and shows the saved message; on any failure it shows the view model's error text. Validation
 * runs inside save(), so a bad date or amount ends up in the failure branch rather than escaping
 * run().
 */
package tools.gift_ledger

import cn.ralroto.toolboxlib.R
import java.util.Date

internal class SaveEntryJob(
    private val input: GiftEntryInput,
    private val viewModel: GiftLedgerViewModel,
) {
    suspend fun run() {
        runCatching { save() }
            .onSuccess {
                // 首次新增成功后上报一次事件，编辑已有记录不上报；id == null 表示新建。
                // 埋点失败不影响保存流程。
                if (input.id == null) {
                    runCatching { app.util.AppHelpers.logEvent(null, "gift_ledger_add_entry") }
                }
                viewModel.removeRow()
                viewModel.showMessage(R.string.gift_ledger_saved)
            }.onFailure { viewModel.showMessage(viewModel.errorMessageFor(it)) }
    }

    private suspend fun save(): GiftEntry {
        val date = input.date
        // require throws IllegalArgumentException for a date that fails to parse or that sorts
        // after today's formatted date, and run() turns that into an error message.
        require(DateFormats.isValidDate(date) && date <= DateFormats.dateFormat().format(Date()))
        // The amount is parsed together with the direction, so the same text can give a different
        // amount for each direction.
        val amount = AmountUtils.parseAmount(input.amountText, input.direction)
        return viewModel.repository.saveEntryWithPerson(
            input.personId,
            input.personName,
            input.relation,
            input.id,
            input.eventId,
            amount,
            input.direction,
            input.giftItem,
            "${date}T12:00:00.000Z",
            input.note,
            input.category,
        )
    }
}
