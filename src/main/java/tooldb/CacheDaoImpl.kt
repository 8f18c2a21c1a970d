package tooldb

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.tool.data.MileLia

class CacheDaoImpl(@JvmField val db: RoomDatabase) : CacheDao {

    override fun insert(item: MileLia) {
        performBlocking(db, false, true) { connection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO `tool_history` (`tool_name`,`content`,`updateTime`) VALUES (?,?,?)")
            try {
                statement.bindText(1, item.toolName)
                statement.bindText(2, item.content)
                statement.bindLong(3, item.updateTime)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
