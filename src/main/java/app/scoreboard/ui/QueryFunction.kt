/*
 * Bundles many small callbacks into one function object. The constructor fixes a String argument
 * and a kind number, and invoke() casts its input according to the kind. Kinds 0, 1 and 4 are
 * id-equality predicates, kind 5 merges text and kind 3 runs the stored SQL. The remaining kinds
 * take an SQLiteConnection, bind the stored string as the query parameter, and either read rows
 * into model objects or run a delete, inline or through DAO helpers.
 */
package app.scoreboard.ui

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.whiteboard.BoardItem
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.ScoreBoardPreset
import timeline.Timeline
import work.toolbox.module.filemanager.data.local.dao.BookmarkDao_Impl
import work.toolbox.module.filemanager.data.local.dao.TrashDao_Impl
import app.tool.data.MileLia
import app.tool.data.ToolInfoStar

/**
 * Any kind outside 0 to 12 runs the toolinfo_star delete, so the kind number must match what the
 * caller intends.
 */
class QueryFunction(@JvmField val argument: String?, @JvmField val kind: Int) : Function1<Any, Any?> {

    override fun invoke(argument: Any): Any? {
        when (kind) {
            0 -> {
                // Comparison uses ==, so a null id equals a null argument.
                return (argument as MatchData).id == this.argument
            }
            1 -> {
                return (argument as ScoreBoardPreset).id == this.argument
            }
            2 -> {
                val connection = argument as SQLiteConnection
                // Both placeholders take the same text, so it matches as a substring of either
                // column; for example, tea matches the name Steam tea. Rows come newest updated_at
                // first.
                val sql = "SELECT * FROM timelines WHERE name LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%' ORDER BY updated_at DESC"
                val statement = connection.prepare(sql)
                try {
                    // A null argument makes each pattern NULL, and LIKE NULL is never true, so no
                    // rows come back.
                    if (this.argument == null) statement.bindNull(1) else statement.bindText(1, this.argument)
                    if (this.argument == null) statement.bindNull(2) else statement.bindText(2, this.argument)
                    // Indexes are looked up by name before stepping, so a missing column throws
                    // before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val coverIndex = getColumnIndexOrThrow(statement, "cover_image")
                    val colorIndex = getColumnIndexOrThrow(statement, "color")
                    val countIndex = getColumnIndexOrThrow(statement, "item_count")
                    val createdIndex = getColumnIndexOrThrow(statement, "created_at")
                    val updatedIndex = getColumnIndexOrThrow(statement, "updated_at")
                    val result = ArrayList<Timeline>()
                    while (statement.step()) {
                        // Only cover_image is checked for NULL; item_count is read as Long and
                        // narrowed to Int.
                        val timeline = Timeline(
                            statement.getLong(idIndex),
                            statement.getText(nameIndex),
                            statement.getText(descriptionIndex),
                            if (statement.isNull(coverIndex)) null else statement.getText(coverIndex),
                            statement.getText(colorIndex),
                            statement.getLong(countIndex).toInt(),
                            statement.getLong(createdIndex),
                            statement.getLong(updatedIndex)
                        )
                        result.add(timeline)
                    }
                    return result
                } finally {
                    // finally closes the statement both after the return and when an exception is
                    // thrown.
                    statement.close()
                }
            }
            3 -> {
                (argument as SupportSQLiteDatabase).execSQL(this.argument!!)
                return null
            }
            4 -> {
                return (argument as BoardItem).id == this.argument
            }
            5 -> {
                // Appends non-blank text; a blank entry replaces the current text only if it is not shorter.
                val source = argument as String
                if (!source.isBlank()) {
                    // For example, with "ab" stored and "c" passed in, the result is "abc".
                    return this.argument + source
                }
                // With "ab" stored, a three-space entry is returned as is, while a single space
                // returns "ab".
                return if (source.length >= this.argument!!.length) source else this.argument
            }
            6 -> {
                // Kinds 6 to 9 hand the stored string and the connection to DAO helpers and return
                // their results unchanged.
                return BookmarkDao_Impl.existsByPathLambda(this.argument, argument as SQLiteConnection)
            }
            7 -> {
                return BookmarkDao_Impl.deleteByPathLambda(this.argument, argument as SQLiteConnection)
            }
            8 -> {
                return TrashDao_Impl.queryById(this.argument, argument as SQLiteConnection)
            }
            9 -> {
                return TrashDao_Impl.deleteByIdStatement(this.argument, argument as SQLiteConnection)
            }
            10 -> {
                val connection = argument as SQLiteConnection
                // Every history row for one tool, newest updateTime first.
                val sql = "SELECT * FROM tool_history where tool_name = ? order by updateTime desc"
                val statement = connection.prepare(sql)
                try {
                    // A null tool name binds NULL, and = NULL matches no row, so the list comes
                    // back empty.
                    if (this.argument == null) statement.bindNull(1) else statement.bindText(1, this.argument)
                    val nameIndex = getColumnIndexOrThrow(statement, "tool_name")
                    val contentIndex = getColumnIndexOrThrow(statement, "content")
                    val timeIndex = getColumnIndexOrThrow(statement, "updateTime")
                    val result = ArrayList<MileLia>()
                    while (statement.step()) {
                        val item = MileLia(
                            statement.getText(nameIndex),
                            statement.getText(contentIndex),
                            statement.getLong(timeIndex)
                        )
                        result.add(item)
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val connection = argument as SQLiteConnection
                val sql = "DELETE FROM tool_history where tool_name = ?"
                val statement = connection.prepare(sql)
                try {
                    if (this.argument == null) statement.bindNull(1) else statement.bindText(1, this.argument)
                    // A single step runs the delete; it returns no rows to read.
                    statement.step()
                    return null
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val connection = argument as SQLiteConnection
                val sql = "SELECT * FROM toolinfo_star where toolId=?"
                val statement = connection.prepare(sql)
                try {
                    if (this.argument == null) statement.bindNull(1) else statement.bindText(1, this.argument)
                    val idIndex = getColumnIndexOrThrow(statement, "toolId")
                    val timeIndex = getColumnIndexOrThrow(statement, "updateTime")
                    val tagIndex = getColumnIndexOrThrow(statement, "tag")
                    val sortIndex = getColumnIndexOrThrow(statement, "sortKey")
                    // Only the first matching row is read; when there is no row, the result is
                    // null.
                    if (statement.step()) {
                        val item = ToolInfoStar(
                            statement.getLong(idIndex).toInt(),
                            statement.getLong(timeIndex),
                            if (statement.isNull(tagIndex)) null else statement.getText(tagIndex),
                            if (statement.isNull(sortIndex)) null else statement.getText(sortIndex)
                        )
                        return item
                    }
                    return null
                } finally {
                    statement.close()
                }
            }
            else -> {
                val connection = argument as SQLiteConnection
                // Same shape as kind 11, removing the star rows for one toolId.
                val sql = "delete  FROM toolinfo_star where toolId=?"
                val statement = connection.prepare(sql)
                try {
                    if (this.argument == null) statement.bindNull(1) else statement.bindText(1, this.argument)
                    statement.step()
                    return null
                } finally {
                    statement.close()
                }
            }
        }
    }
}
