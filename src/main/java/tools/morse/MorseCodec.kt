package tools.morse

/**
 * International Morse code both ways, as the Morse screen's listener calls it: encode turns text
 * into dots and dashes (letters split by a space, words by " / "), decode reads that form back.
 * A character without a code throws, which the listener shows as its failure message.
 */
class MorseCodec {

    fun encode(text: String): String =
        text.trim().uppercase().split(Regex("\\s+")).joinToString(" / ") { word ->
            word.map { CODES[it] ?: throw IllegalArgumentException("no Morse code for '$it'") }.joinToString(" ")
        }

    fun decode(morse: String): String =
        if (morse.isBlank()) "" else morse.trim().split(Regex("\\s*/\\s*")).joinToString(" ") { word ->
            word.trim().split(Regex("\\s+")).joinToString("") { code ->
                (LETTERS[code] ?: throw IllegalArgumentException("not a Morse code: '$code'")).toString()
            }
        }

    companion object {
        private val CODES: Map<Char, String> = mapOf(
            'A' to ".-", 'B' to "-...", 'C' to "-.-.", 'D' to "-..", 'E' to ".", 'F' to "..-.",
            'G' to "--.", 'H' to "....", 'I' to "..", 'J' to ".---", 'K' to "-.-", 'L' to ".-..",
            'M' to "--", 'N' to "-.", 'O' to "---", 'P' to ".--.", 'Q' to "--.-", 'R' to ".-.",
            'S' to "...", 'T' to "-", 'U' to "..-", 'V' to "...-", 'W' to ".--", 'X' to "-..-",
            'Y' to "-.--", 'Z' to "--..",
            '0' to "-----", '1' to ".----", '2' to "..---", '3' to "...--", '4' to "....-",
            '5' to ".....", '6' to "-....", '7' to "--...", '8' to "---..", '9' to "----.",
            '.' to ".-.-.-", ',' to "--..--", '?' to "..--..", '\'' to ".----.", '!' to "-.-.--",
            '/' to "-..-.", '(' to "-.--.", ')' to "-.--.-", '&' to ".-...", ':' to "---...",
            ';' to "-.-.-.", '=' to "-...-", '+' to ".-.-.", '-' to "-....-", '_' to "..--.-",
            '"' to ".-..-.", '$' to "...-..-", '@' to ".--.-."
        )
        private val LETTERS: Map<String, Char> = CODES.entries.associate { (k, v) -> v to k }
    }
}
