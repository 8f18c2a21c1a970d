package tools.gift_ledger

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormats {
    /** Day format the editors use; fixed width and year first, so strings compare like dates. */
    fun dateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }

    fun isValidDate(value: String): Boolean =
        Regex("\\d{4}-\\d{2}-\\d{2}").matches(value) && runCatching { dateFormat().parse(value) }.isSuccess

    /** A day as stored: noon UTC of that day. */
    fun toIsoDateTime(day: String): String {
        if (!isValidDate(day)) throw IllegalArgumentException("date is invalid: $day")
        return "${day}T12:00:00.000Z"
    }

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
}

object AmountUtils {
    /** Parses a money amount with at most two decimals into cents; it must be above zero. */
    fun parseAmount(text: String, direction: String): Long {
        val value = text.trim().toBigDecimalOrNull()
            ?: throw IllegalArgumentException("Amount is not a number")
        if (value.signum() <= 0 || value.scale() > 2) throw IllegalArgumentException("Amount must be positive with at most two decimals")
        if (direction != "received" && direction != "given") throw IllegalArgumentException("Direction is unknown")
        return value.multiply(BigDecimal(100)).longValueExact()
    }

    fun format(cents: Long): String = BigDecimal.valueOf(cents, 2).toPlainString()
}

object CsvEscaper {
    fun escape(value: String): String = GiftCsvEscapeReference(this).invoke(value) as String
}
