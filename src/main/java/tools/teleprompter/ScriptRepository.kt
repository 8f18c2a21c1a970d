package tools.teleprompter

import android.content.Context
import java.io.File
import java.util.UUID
import org.json.JSONObject

/**
 * Keeps each script as one JSON file in the app's files directory, so the library survives a
 * restart. The library scans directory itself under a lock on this object; every change here holds
 * the same lock.
 */
class ScriptRepository(context: Context) {

    val directory: File = File(context.filesDir, "teleprompter_scripts").apply { mkdirs() }

    /** Null for a file that is missing or is not a script. */
    fun readScript(file: File): Script? = try {
        Script.fromJson(JSONObject(file.readText()))
    } catch (e: Exception) {
        null
    }

    @Synchronized
    fun getScript(id: String): Script? = readScript(fileOf(id))

    @Synchronized
    fun save(script: Script): Script {
        fileOf(script.id).writeText(script.toJson().toString())
        return script
    }

    fun createScript(title: String, content: String): Script =
        save(Script(id = UUID.randomUUID().toString(), title = title, content = content))

    fun createEmptyScript(): Script = createScript("", "")

    @Synchronized
    fun duplicate(id: String) {
        getScript(id)?.let { save(it.copy(id = UUID.randomUUID().toString(), updatedAt = System.currentTimeMillis())) }
    }

    @Synchronized
    fun delete(id: String) {
        fileOf(id).delete()
    }

    @Synchronized
    fun toggleFavorite(id: String) {
        getScript(id)?.let { save(it.copy(favorite = !it.favorite)) }
    }

    private fun fileOf(id: String) = File(directory, "$id.json")
}
