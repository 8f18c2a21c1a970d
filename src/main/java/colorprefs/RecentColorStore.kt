package colorprefs

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * The colour picker's recently picked colours, newest first, kept as a JSON array of hex strings
 * under "recent_colors".
 */
class RecentColorStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("color_picker_recent", Context.MODE_PRIVATE)

    fun loadRecentColors(): List<String> {
        val json = prefs.getString("recent_colors", null) ?: return emptyList()
        return try {
            val array = JSONArray(json)
            List(array.length()) { array.getString(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
