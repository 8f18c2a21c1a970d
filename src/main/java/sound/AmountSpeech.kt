package sound

/**
 * Turns an amount such as "1005.20" into the spoken pieces of a payment notice, each the name of a
 * sound clip: "receipt" first, then the amount read in Chinese ("1", "thousand", "0", "5", "point",
 * "2", "0"), then "yuan". Digits are "0".."9"; units "ten", "hundred", "thousand", "ten_thousand",
 * "hundred_million".
 */
object AmountSpeech {
    private val units = listOf("", "ten", "hundred", "thousand")

    @JvmStatic
    fun toSegments(amount: String): List<String> {
        val parts = amount.trim().split(".")
        val integer = parts[0].trimStart('0').ifEmpty { "0" }
        val segments = mutableListOf("receipt")
        segments.addAll(readInteger(integer))
        if (parts.size > 1 && parts[1].isNotEmpty()) {
            segments.add("point")
            parts[1].forEach { segments.add(it.toString()) }
        }
        segments.add("yuan")
        return segments
    }

    /** Reads a whole number in groups of four digits (ten-thousands, hundred-millions). */
    private fun readInteger(number: String): List<String> {
        if (number == "0") return listOf("0")
        val groups = number.reversed().chunked(4).map { it.reversed() }
        val out = mutableListOf<String>()
        for (g in groups.indices.reversed()) {
            val group = groups[g]
            val read = readGroup(group, out.isNotEmpty())
            if (read.isNotEmpty()) {
                out.addAll(read)
                when (g) {
                    1 -> out.add("ten_thousand")
                    2 -> out.add("hundred_million")
                }
            }
        }
        // "ten" alone at the start is read without its "1" (10 -> "ten").
        if (out.size >= 2 && out[0] == "1" && out[1] == "ten") out.removeAt(0)
        return out
    }

    /** Reads up to four digits; a gap of zeros is read as one "0" between non-zero digits. */
    private fun readGroup(group: String, hasHigher: Boolean): List<String> {
        val out = mutableListOf<String>()
        var pendingZero = hasHigher && group.length == 4 && group[0] == '0'
        group.forEachIndexed { i, c ->
            val unit = units[group.length - 1 - i]
            if (c == '0') {
                if (out.isNotEmpty()) pendingZero = true
            } else {
                if (pendingZero) out.add("0")
                pendingZero = false
                out.add(c.toString())
                if (unit.isNotEmpty()) out.add(unit)
            }
        }
        return out
    }
}
