package work.toolbox.module.filemanager.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.entity.HistoryEntity

@Dao
interface HistoryDao {

    /**
     * Returns at most the 50 newest visits, newest first. This limit must match the 50 used by
     * trimOld.
     */
    @Query("SELECT * FROM history ORDER BY visitedAt DESC LIMIT 50")
    fun getRecent(): Flow<List<HistoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyEntity: HistoryEntity)

    /**
     * Keeps the 50 newest rows by visitedAt. For example, with 53 rows the 3 oldest are deleted.
     * Rows that tie at the cut-off may be kept or dropped in any order.
     */
    @Query("DELETE FROM history WHERE id NOT IN (SELECT id FROM history ORDER BY visitedAt DESC LIMIT 50)")
    suspend fun trimOld()

    @Query("DELETE FROM history")
    suspend fun clearAll()
}
