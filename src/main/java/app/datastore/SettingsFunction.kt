/*
 * Packs many unrelated one-argument callbacks into one class, and the mode fixed at construction
 * picks on each invoke how the untyped argument is cast and what comes back. Some modes build
 * DataStore migration lists, read Room rows from an SQLiteConnection, or hand a connection to DAO
 * helpers. Others only check the argument's type and return Unit. The instance keeps nothing but
 * its mode, so it can be invoked any number of times.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.palette.graphics.Palette
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.blankj.utilcode.util.LogUtils
import watermarks.WatermarkConfig as WaterMarkConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import tools.scoreboard.bean.PlayerData
import timeline.Timeline
import app.tool.ToolInfo
import app.ads3.AdConfig
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao_Impl
import work.toolbox.module.filemanager.data.local.dao.HistoryDao_Impl
import work.toolbox.module.filemanager.data.local.dao.TrashDao_Impl
import work.toolbox.module.filemanager.ui.compress.ignoreCompressOutput
import java.util.ArrayList

// Shared function object; [mode] selects which behaviour invoke() runs.
class SettingsFunction(val mode: Int) : (Any?) -> Any? {

    /**
     * Each branch casts o to the type it expects, so a null or wrongly typed argument throws
     * rather than yielding a default. Only modes 9, 12, 13 and 15 accept null. Any mode outside 0
     * to 28, negatives included, falls to ignoreCompressOutput and needs a String.
     */
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            // Modes 0 and 1 return a one-element migration list that imports the SharedPreferences
            // file of that name. The names match the two stores in WaterMarkDataStores.
            0 -> {
                val context = o as Context
                listOf(SharedPreferencesMigration(context, "sp_water_mark_user_config"))
            }

            1 -> {
                val context = o as Context
                listOf(SharedPreferencesMigration(context, "sp_water_mark_config"))
            }

            2 -> (o as PlayerData).name

            3 -> {
                // Modes 3, 4 and 16 to 20 are no-op callbacks: they only assert the argument's
                // type and produce Unit.
                o as Boolean
                Unit
            }

            4 -> {
                o as WaterMarkConfig
                Unit
            }

            5 -> {
                // Mode 5 reads every timeline, most recently updated first, into a list. Column
                // indexes are resolved once before stepping, so each row does only positional
                // reads.
                val statement = (o as SQLiteConnection).prepare("SELECT * FROM timelines ORDER BY updated_at DESC")
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val coverImageIndex = getColumnIndexOrThrow(statement, "cover_image")
                    val colorIndex = getColumnIndexOrThrow(statement, "color")
                    val itemCountIndex = getColumnIndexOrThrow(statement, "item_count")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
                    val updatedAtIndex = getColumnIndexOrThrow(statement, "updated_at")
                    val list = ArrayList<Timeline>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                        val description = if (statement.isNull(descriptionIndex)) null else statement.getText(descriptionIndex)
                        val coverImage = if (statement.isNull(coverImageIndex)) null else statement.getText(coverImageIndex)
                        val color = if (statement.isNull(colorIndex)) null else statement.getText(colorIndex)
                        // item_count is read as a 64-bit value and narrowed with toInt, so it must
                        // fit in an Int.
                        val itemCount = statement.getLong(itemCountIndex).toInt()
                        val createdAt = statement.getLong(createdAtIndex)
                        val updatedAt = statement.getLong(updatedAtIndex)
                        // cover_image may stay null, but name, description and color pass through
                        // !!, so a NULL in any of them throws here.
                        list.add(Timeline(id, name!!, description!!, coverImage, color!!, itemCount, createdAt, updatedAt))
                    }
                    list
                } finally {
                    // Closing in finally releases the statement whether the loop ends normally or
                    // a read throws.
                    statement.close()
                }
            }

            // Room's default statement binder of a raw query: binds nothing.
            6 -> {
                o as SQLiteStatement
                Unit
            }

            // Room's execSQL body: runs the prepared statement.
            7 -> (o as SQLiteStatement).step()

            // Room's invalidation check: the ids of the tables flagged as invalidated.
            8 -> (o as SQLiteStatement).let { statement -> buildSet { while (statement.step()) add(statement.getLong(0).toInt()) } }

            // WorkManager's last cancel-all time: a missing value reads as 0.
            9 -> (o as Long?) ?: 0L

            // Mode 10 matches only the tool whose strId is exactly hot_search.
            10 -> (o as ToolInfo).strId == "hot_search"

            11 -> (o as Sequence<*>).iterator()

            12 -> o

            13 -> o == null

            // Mode 14 yields the element itself when it is a CoroutineDispatcher, and null for any
            // other context element.
            14 -> (o as CoroutineContext.Element) as? CoroutineDispatcher

            // Mode 15 ignores its argument and always returns 1L.
            15 -> 1L

            16 -> {
                o as Palette
                Unit
            }

            17 -> {
                o as Boolean
                Unit
            }

            18 -> {
                o as Palette
                Unit
            }

            19 -> {
                o as WaterMarkConfig
                Unit
            }

            20 -> {
                o as Float
                Unit
            }

            21 -> {
                // The string is checked only for its type. The branch logs a fixed message and
                // sets the global AdConfig.isAdInit flag.
                o as String
                LogUtils.d("\u5e7f\u544a\u521d\u59cb\u5316\u6210\u529f")
                AdConfig.isAdInit = true
                Unit
            }

            // Modes 22 to 28 pass the connection to DAO helpers and return their results
            // unchanged.
            22 -> BookmarkDao_Impl.queryAll(o as SQLiteConnection)

            23 -> HistoryDao_Impl.clearAllLambda(o as SQLiteConnection)

            24 -> HistoryDao_Impl.getRecentLambda(o as SQLiteConnection)

            25 -> HistoryDao_Impl.trimOldLambda(o as SQLiteConnection)

            26 -> TrashDao_Impl.clearAllStatement(o as SQLiteConnection)

            27 -> TrashDao_Impl.queryAll(o as SQLiteConnection)

            28 -> TrashDao_Impl.queryTotalSize(o as SQLiteConnection)

            else -> ignoreCompressOutput(o as String)
        }
    }
}
