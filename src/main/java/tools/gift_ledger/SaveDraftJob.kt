/*
 * Saves the draft form as a GiftDraftEntity: the chosen day is fixed to noon UTC, the items are
 * turned into JSON with the repository's Gson, and the time of saving is stamped before the
 * insert.
 */
package tools.gift_ledger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SaveDraftJob(
    private val viewModel: GiftLedgerViewModel,
    private val input: GiftDraftInput,
) {
    suspend fun run() {
        val repository = viewModel.repository
        // For an input day D the stored value is DT12:00:00.000Z, and no time zone conversion is
        // applied.
        val date = "${input.date}T12:00:00.000Z"
        val itemsJson = repository.gson.toJson(input.items)
        // 保存时间统一按 UTC 记录
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        val savedAt = format.format(Date())
        // Every draft is written with the same first field, "active".
        repository.draftDao.insert(
            GiftDraftEntity(
                "active",
                input.title,
                input.personName,
                input.eventType,
                date,
                input.note,
                itemsJson,
                savedAt,
            )
        )
    }
}
