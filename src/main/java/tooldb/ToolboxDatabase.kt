package tooldb

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performBlocking
import app.tool.data.ToolUsageRecord

/** The tool_usage DAO: each opening of a tool adds one to its count and stamps the time. */
class ToolboxDatabase(@JvmField val db: RoomDatabase) : ToolUsageDao {

    /** Room's insert of one whole tool_usage row (SwitchFunction's insert runs it on a connection). */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<ToolUsageRecord>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `tool_usage` (`toolId`,`toolName`,`toolType`,`useCount`,`lastUsedTime`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ToolUsageRecord) {
            statement.bindLong(1, entity.toolId.toLong())
            statement.bindText(2, entity.toolName)
            statement.bindLong(3, entity.toolType.toLong())
            statement.bindLong(4, entity.useCount.toLong())
            statement.bindLong(5, entity.lastUsedTime)
        }
    }

    override fun recordToolUsage(toolId: Int, toolName: String) {
        performBlocking(db, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT INTO tool_usage (toolId, toolName, toolType, useCount, lastUsedTime) VALUES (?, ?, 0, 1, ?) " +
                    "ON CONFLICT(toolId) DO UPDATE SET toolName = excluded.toolName, useCount = useCount + 1, lastUsedTime = excluded.lastUsedTime"
            )
            try {
                statement.bindLong(1, toolId.toLong())
                statement.bindText(2, toolName)
                statement.bindLong(3, System.currentTimeMillis())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override fun getRecentUsed(limit: Int): List<ToolUsageRecord> =
        query("SELECT * FROM tool_usage ORDER BY lastUsedTime DESC LIMIT ?", limit)

    override fun getMostUsed(limit: Int): List<ToolUsageRecord> =
        query("SELECT * FROM tool_usage ORDER BY useCount DESC, lastUsedTime DESC LIMIT ?", limit)

    override fun clearAll() {
        performBlocking(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM tool_usage")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun query(sql: String, limit: Int): List<ToolUsageRecord> =
        performBlocking(db, true, false) { connection ->
            val s = connection.prepare(sql)
            try {
                s.bindLong(1, limit.toLong())
                val names = s.getColumnNames()
                val list = ArrayList<ToolUsageRecord>()
                while (s.step()) {
                    list.add(
                        ToolUsageRecord(
                            s.getLong(names.indexOf("toolId")).toInt(), s.getText(names.indexOf("toolName")),
                            s.getLong(names.indexOf("toolType")).toInt(), s.getLong(names.indexOf("useCount")).toInt(),
                            s.getLong(names.indexOf("lastUsedTime"))
                        )
                    )
                }
                list
            } finally {
                s.close()
            }
        }
}
