/*
 * Loads and rewrites the preset list kept as JSON in scoreboard_presets.json under filesDir.
 */
package app.scoreboard.ui

import android.content.Context
import com.google.gson.Gson
import java.io.File
import tools.scoreboard.bean.ScoreBoardPreset

/**
 * Scoreboard 预设持久化工具。
 */
object ScoreboardPresetStore {

    @JvmField
    val gson = Gson()

    @JvmStatic
    fun loadPresets(context: Context): MutableList<ScoreBoardPreset> {
        val file = File(context.filesDir, "scoreboard_presets.json")
        // A missing file, bad JSON or a null parse all give an empty mutable list.
        if (!file.exists()) return mutableListOf()
        return try {
            val type = object : com.google.gson.reflect.TypeToken<MutableList<ScoreBoardPreset>>() {}.type
            gson.fromJson(file.readText(), type) ?: mutableListOf()
        } catch (_: Exception) {
            mutableListOf()
        }
    }

    /**
     * Deletes by full load and rewrite, so if loading failed the file becomes an empty array.
     */
    fun delete(context: Context, presetId: String) {
        val presets = loadPresets(context)
        presets.removeAll { it.id == presetId }
        val file = File(context.filesDir, "scoreboard_presets.json")
        file.writeText(gson.toJson(presets))
    }

}
