package tools.gift_ledger

import java.util.Calendar
import java.util.Date

/** Totals of a stats period and the people ranked by count or amount. */
object GiftLedgerStats {
    data class Result(val received: Long, val given: Long, val ranking: List<Pair<PersonRecord, Long>>)

    fun compute(data: GiftLedgerData, period: GiftStatsPeriod, rank: GiftPeopleRankMode, today: Date): Result {
        val cal = Calendar.getInstance().apply { time = today }
        val format = DateFormats.dateFormat()
        val end = format.format(today)
        val start = when (period) {
            GiftStatsPeriod.THIS_MONTH -> format.format(cal.apply { set(Calendar.DAY_OF_MONTH, 1) }.time)
            GiftStatsPeriod.THIS_YEAR -> format.format(cal.apply { set(Calendar.DAY_OF_YEAR, 1) }.time)
            GiftStatsPeriod.LAST_12_MONTHS -> format.format(cal.apply { add(Calendar.MONTH, -12) }.time)
            GiftStatsPeriod.CUSTOM -> "0000-00-00"
        }
        val inPeriod = data.entries.filter { it.happenedAt.take(10) in start..end }
        val ranking = inPeriod.groupBy { it.personId }.mapNotNull { (id, list) ->
            val person = data.people.firstOrNull { it.id == id } ?: return@mapNotNull null
            person to when (rank) {
                GiftPeopleRankMode.COUNT -> list.size.toLong()
                GiftPeopleRankMode.RECEIVED -> list.filter { it.direction == "received" }.sumOf { it.amountCents }
                GiftPeopleRankMode.GIVEN -> list.filter { it.direction == "given" }.sumOf { it.amountCents }
            }
        }.filter { it.second > 0 }.sortedByDescending { it.second }
        return Result(
            inPeriod.filter { it.direction == "received" }.sumOf { it.amountCents },
            inPeriod.filter { it.direction == "given" }.sumOf { it.amountCents },
            ranking,
        )
    }
}
