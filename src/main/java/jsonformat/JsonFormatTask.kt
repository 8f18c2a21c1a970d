package jsonformat

import cn.ralroto.toolboxlib.R
import tools.json_format.JsonFormatActivity

/**
 * Formats the JSON text off the main thread, as the format button starts it: text is the input,
 * vh[0] receives the formatted text and isFormat[0] whether the input was JSON at all; line is the
 * line separator put between lines. Objects and arrays open a new level indented by four spaces;
 * text inside strings (escapes included) is copied as it is. The result, or an error on the input
 * field for text that is not JSON, is shown on the main thread.
 */
class JsonFormatTask(
    val text: CharArray,
    val vh: Array<String>,
    val isFormat: BooleanArray,
    val line: String,
    val activity: JsonFormatActivity,
    val type: Int,
) : Runnable {

    override fun run() {
        isFormat[0] = try {
            org.json.JSONTokener(String(text)).let { tokener ->
                tokener.nextValue().let { it is org.json.JSONObject || it is org.json.JSONArray } && tokener.nextClean() == 0.toChar()
            }
        } catch (e: Exception) {
            false
        }
        if (isFormat[0]) vh[0] = format()
        activity.runOnUiThread {
            if (isFormat[0]) {
                activity.binding.inputLayout.isErrorEnabled = false
                activity.binding.outputText.setText(vh[0])
            } else {
                activity.binding.inputLayout.error = activity.getString(R.string.json_format_invalid)
                activity.binding.inputLayout.isErrorEnabled = true
            }
        }
    }

    private fun format(): String {
        val out = StringBuilder()
        var level = 0
        var inString = false
        var escaped = false
        fun newLine() { out.append(line); repeat(level) { out.append("    ") } }
        for (c in text) {
            if (inString) {
                out.append(c)
                if (escaped) escaped = false
                else if (c == '\\') escaped = true
                else if (c == '"') inString = false
                continue
            }
            when (c) {
                '"' -> { inString = true; out.append(c) }
                '{', '[' -> { out.append(c); level++; newLine() }
                '}', ']' -> { level--; newLine(); out.append(c) }
                ',' -> { out.append(c); newLine() }
                ':' -> out.append(": ")
                ' ', '\t', '\n', '\r' -> {}
                else -> out.append(c)
            }
        }
        // An empty object or array comes out as "{", a blank line and "}"; fold it back.
        return out.toString().replace(Regex("([\\[{])" + Regex.escape(line) + "\\s*([]}])"), "$1$2")
    }
}
