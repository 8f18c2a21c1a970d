package tools.teleprompter

import org.json.JSONArray
import org.json.JSONObject

/**
 * One teleprompter script as the library lists it: its file name is its id, folder and tags feed
 * the library's filter dialog, favorite its FAVORITE toggle and updatedAt its newest-first order.
 */
data class Script(
    val id: String,
    val title: String,
    val content: String,
    val folder: String = "",
    val tags: List<String> = emptyList(),
    val favorite: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis()
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("title", title)
        .put("content", content)
        .put("folder", folder)
        .put("tags", JSONArray(tags))
        .put("favorite", favorite)
        .put("updatedAt", updatedAt)

    companion object {
        fun fromJson(json: JSONObject): Script {
            val tags = json.optJSONArray("tags") ?: JSONArray()
            return Script(
                id = json.getString("id"),
                title = json.optString("title"),
                content = json.optString("content"),
                folder = json.optString("folder"),
                tags = List(tags.length()) { tags.getString(it) },
                favorite = json.optBoolean("favorite"),
                updatedAt = json.optLong("updatedAt")
            )
        }
    }
}
