package tooldb

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.tool.data.ToolInfoStar

class ToolDaoImpl(@JvmField val db: RoomDatabase) : ToolDao {

    override fun insert(star: ToolInfoStar) {
        performBlocking(db, false, true) { connection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO `toolinfo_star` (`toolId`,`updateTime`,`tag`,`sortKey`) VALUES (?,?,?,?)")
            try {
                statement.bindLong(1, star.toolId.toLong())
                statement.bindLong(2, star.updateTime)
                if (star.tag == null) statement.bindNull(3) else statement.bindText(3, star.tag)
                if (star.sortKey == null) statement.bindNull(4) else statement.bindText(4, star.sortKey)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override fun all(): List<ToolInfoStar> = query("SELECT * FROM toolinfo_star order by updateTime desc", null)

    override fun delete(toolId: String) {
        performBlocking(db, false, true) { connection ->
            val statement = connection.prepare("delete FROM toolinfo_star where toolId=?")
            try {
                statement.bindText(1, toolId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override fun toolInfoByID(toolId: String): ToolInfoStar? =
        query("SELECT * FROM toolinfo_star where toolId=?", toolId).firstOrNull()

    private fun query(sql: String, toolId: String?): List<ToolInfoStar> =
        performBlocking(db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                if (toolId != null) statement.bindText(1, toolId)
                val list = ArrayList<ToolInfoStar>()
                while (statement.step()) {
                    list.add(read(statement))
                }
                list
            } finally {
                statement.close()
            }
        }

    private fun read(s: SQLiteStatement): ToolInfoStar {
        val names = s.getColumnNames()
        val tag = names.indexOf("tag")
        val sortKey = names.indexOf("sortKey")
        return ToolInfoStar(
            s.getLong(names.indexOf("toolId")).toInt(),
            s.getLong(names.indexOf("updateTime")),
            if (s.isNull(tag)) null else s.getText(tag),
            if (s.isNull(sortKey)) null else s.getText(sortKey)
        )
    }
}
