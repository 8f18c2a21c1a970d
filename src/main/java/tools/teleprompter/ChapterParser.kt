package tools.teleprompter

/**
 * Script text as the player shows it. A line starting with '#' heads a chapter; the rest is the
 * text that is read out.
 */
object ChapterParser {

    class ParsedScript(val text: String)

    fun parse(content: String): ParsedScript =
        ParsedScript(normalize(content).lines().filterNot { it.startsWith("#") }.joinToString("\n").trim())

    /** Unix line ends, no trailing spaces, at most one empty line in a row, no blank ends. */
    fun normalize(content: String): String = content
        .replace("\r\n", "\n")
        .replace('\r', '\n')
        .lines()
        .joinToString("\n") { it.trimEnd() }
        .replace(Regex("\n{3,}"), "\n\n")
        .trim()
}
