/*
 * Keeps the scoreboard's match list as one JSON file in app-private storage, read and written
 * whole with Gson. Loading parses the file, renames legacy default player names to the localized
 * ones, and writes the list back only when a name changed. Saving one match loads the full list,
 * replaces the entry with the same id or puts the new match first, then rewrites the whole file.
 */
package app.scoreboard.ui

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.io.readText
import kotlin.io.writeText
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.PlayerData
import cn.ralroto.toolboxlib.R

object MatchStorage {
    @JvmField
    val gson = Gson()

    fun loadMatches(context: Context): MutableList<MatchData> {
        val file = File(context.filesDir, "scoreboard_matches.json")
        // A missing file means no matches yet, not an error.
        if (!file.exists()) return mutableListOf()
        return try {
            val json = file.readText()
            val type = object : TypeToken<MutableList<MatchData>>() {}.type
            // Gson returns null for an empty file or a literal null, and that becomes an empty
            // list.
            val matches: MutableList<MatchData> = gson.fromJson(json, type) ?: mutableListOf()
            if (normalizePlayerNames(context, matches)) {
                // A failed write-back is ignored, so the renamed list is still returned and the
                // next load tries again.
                runCatching { saveMatches(context, matches) }
            }
            matches
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    // Replaces legacy default player names with the localized ones.
    fun normalizePlayerNames(context: Context, matches: List<MatchData>): Boolean {
        val player1Name = context.getString(R.string.toolbox_lib_player_1)
        val player2Name = context.getString(R.string.toolbox_lib_player_2)
        var changed = false

        matches.forEach { match ->
            match.players.forEachIndexed { index, player: PlayerData ->
                val playerNumber = index + 1
                val trimmedName = player.name.trim()
                val targetName = when (playerNumber) {
                    1 -> player1Name
                    2 -> player2Name
                    else -> context.getString(R.string.toolbox_lib_player_number, playerNumber)
                }
                val isOldGeneratedName = trimmedName == "选手$playerNumber" || trimmedName == "Player $playerNumber"
                // Only the exact legacy forms are renamed, after trimming, so names the user typed
                // stay; the flag is set only when the text really changes.
                if (isOldGeneratedName && trimmedName != targetName) {
                    player.name = targetName
                    changed = true
                }
            }
        }

        return changed
    }

    fun saveMatches(context: Context, matches: List<MatchData>) {
        val file = File(context.filesDir, "scoreboard_matches.json")
        file.writeText(gson.toJson(matches))
    }

    fun saveMatch(context: Context, match: MatchData) {
        val matches = loadMatches(context)
        val index = matches.indexOfFirst { it.id == match.id }
        if (index >= 0) {
            matches[index] = match
        } else {
            // New matches go to the front, while updated ones keep their place.
            matches.add(0, match)
        }
        saveMatches(context, matches)
    }
}
