package mj

import android.content.Context
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import canvas.FluidCanvasState
import tools.fluid_canvas.engine.FluidEmitterPattern
import tools.fluid_canvas.engine.FluidMorphology
import tools.fluid_canvas.engine.FluidParticleShape
import tools.fluid_canvas.engine.FluidRenderPipeline
import tools.fluid_canvas.engine.FluidVisualMode

/** Presets as JSON, and the saved preset library (filesDir/fluid_canvas_presets.json). */
object FluidPresetStore {
    /** The saved library: its presets, the imported ones, and their params by name. */
    class Backup(val presets: List<PresetEntry>, val imported: List<PresetEntry>, val params: Map<String, PresetParams>)

    @JvmStatic
    fun readBackup(context: Context): Backup {
        val file = File(context.filesDir, "fluid_canvas_presets.json")
        val root = runCatching { JSONObject(file.readText()) }.getOrNull() ?: JSONObject()
        // With no library saved yet, the library is the built-in presets.
        val presets = read(root.optJSONArray("presets")).ifEmpty { FluidCanvasState.BUILT_IN }
        val extra = read(root.optJSONArray("imported"))
        return Backup(presets, extra, (presets + extra).associate { it.name to it.params })
    }

    private fun read(array: JSONArray?): List<PresetEntry> =
        (0 until (array?.length() ?: 0)).mapNotNull { runCatching { parsePreset(array!!.getJSONObject(it)) }.getOrNull() }

    @JvmStatic
    fun parsePreset(json: JSONObject): PresetEntry {
        val p = json.getJSONObject("params")
        val params = PresetParams(
            FluidVisualMode.valueOf(p.getString("visual_mode").uppercase()),
            FluidEmitterPattern.valueOf(p.getString("emitter_pattern").uppercase()),
            FluidRenderPipeline.valueOf(p.getString("render_pipeline").uppercase()),
            p.getInt("particle_count"),
            FluidMorphology.valueOf(p.optString("morphology", "none").uppercase()),
            FluidParticleShape.valueOf(p.optString("particle_shape", "circle").uppercase()),
        )
        return PresetEntry(json.getString("name"), params, json.optString("quality", "balanced"),
            json.optInt("fps", 60), json.optString("thumbnail").ifEmpty { null })
    }

    /** The preset as JSON, with the app version and time it was written. */
    @JvmStatic
    fun serializePreset(entry: PresetEntry, appVersion: String, savedAt: Long): JSONObject {
        val p = entry.params
        val params = JSONObject()
            .put("visual_mode", p.visualMode.wireValue)
            .put("emitter_pattern", p.emitterPattern.wireValue)
            .put("render_pipeline", p.renderPipeline.wireValue)
            .put("particle_count", p.particleCount)
            .put("morphology", p.morphology.wireValue)
            .put("particle_shape", p.particleShape.wireValue)
        return JSONObject().put("name", entry.name).put("params", params).put("quality", entry.quality)
            .put("fps", entry.fps).put("thumbnail", entry.thumbnail ?: "")
            .put("app_version", appVersion).put("saved_at", savedAt)
    }
}
