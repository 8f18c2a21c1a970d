package tools.binary_convert

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Reads the binary text the conversion screen builds ("101.101", a dot and fraction optional) and
 * writes it as decimal, octal or hex. Anything that is not such a text (for example the "can't
 * convert" message) gives null, which the screen shows as that message.
 */
object BinaryText {
    private val BINARY = Regex("[01]*\\.?[01]*")

    fun toDecimal(binary: String): String? {
        if (binary.isEmpty()) return ""
        if (!BINARY.matches(binary) || binary == ".") return null
        val dot = binary.indexOf('.')
        val integer = if (dot < 0) binary else binary.substring(0, dot)
        val fraction = if (dot < 0) "" else binary.substring(dot + 1)
        var value = BigDecimal(if (integer.isEmpty()) BigInteger.ZERO else BigInteger(integer, 2))
        var weight = BigDecimal.ONE
        for (bit in fraction) {
            weight = weight.divide(BigDecimal(2))
            if (bit == '1') value = value.add(weight)
        }
        return value.stripTrailingZeros().toPlainString()
    }

    fun toOctal(binary: String): String? = grouped(binary, 3)

    fun toHex(binary: String): String? = grouped(binary, 4)

    /** Groups bits from the dot outwards, bits per digit, and drops leading and trailing zeros. */
    private fun grouped(binary: String, bits: Int): String? {
        if (binary.isEmpty()) return ""
        if (!BINARY.matches(binary) || binary == ".") return null
        val dot = binary.indexOf('.')
        var integer = if (dot < 0) binary else binary.substring(0, dot)
        var fraction = if (dot < 0) "" else binary.substring(dot + 1)
        integer = integer.padStart((integer.length + bits - 1) / bits * bits, '0')
        fraction = fraction.padEnd((fraction.length + bits - 1) / bits * bits, '0')
        val digits = "0123456789ABCDEF"
        val whole = integer.chunked(bits).joinToString("") { digits[it.toInt(2)].toString() }.trimStart('0').ifEmpty { "0" }
        val part = fraction.chunked(bits).joinToString("") { digits[it.toInt(2)].toString() }.trimEnd('0')
        return if (part.isEmpty()) whole else "$whole.$part"
    }
}
