package jsonformat

import android.graphics.Bitmap
import android.widget.ImageView
import app.whiteboard.BoardProject
import cn.ralroto.toolboxlib.R
import tools.json_format.JsonFormatActivity
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

/**
 * Formats the JSON text off the main thread, as the format button starts it: text is the input,
 * vh[0] receives the formatted text and isFormat[0] whether the input was JSON at all; line is the
 * line separator put between lines. Objects and arrays open a new level indented by four spaces;
 * text inside strings (escapes included) is copied as it is. The result, or an error on the input
 * field for text that is not JSON, is shown on the main thread. Type 1 is the whiteboard project
 * list's thumbnail loader: it reads a scene's thumbnail off the main thread and shows it in the
 * row's preview unless the row has been recycled for another scene meanwhile.
 */
class JsonFormatTask(
    val text: CharArray,
    val vh: Array<String>,
    val isFormat: BooleanArray,
    val line: String,
    val activity: JsonFormatActivity?,
    val type: Int,
) : Runnable {
    private var listActivity: WhiteboardProjectListActivity? = null
    private var project: BoardProject? = null
    private var sceneId: String? = null
    private var preview: ImageView? = null
    private var previewId: String? = null

    constructor(
        listActivity: WhiteboardProjectListActivity,
        project: BoardProject,
        sceneId: String,
        preview: ImageView,
        previewId: String,
    ) : this(CharArray(0), arrayOf(""), BooleanArray(1), "", null, 1) {
        this.listActivity = listActivity
        this.project = project
        this.sceneId = sceneId
        this.preview = preview
        this.previewId = previewId
    }

    override fun run() {
        if (type == 1) {
            val bitmap: Bitmap? = listActivity!!.projectStore.loadThumbnail(project!!.id, sceneId!!)
            val preview = preview!!
            preview.post { if (preview.tag == previewId) preview.setImageBitmap(bitmap) }
            return
        }
        val activity = activity!!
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
