package work.toolbox.module.filemanager.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.entity.TrashEntity

@Dao
interface TrashDao {

    @Query("SELECT * FROM trash ORDER BY deletedAt DESC")
    fun getAll(): Flow<List<TrashEntity>>

    /**
     * The id is a String key. The result is null when no row has that id.
     */
    @Query("SELECT * FROM trash WHERE id = :id")
    suspend fun getById(id: String): TrashEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trashEntity: TrashEntity)

    @Delete
    suspend fun delete(trashEntity: TrashEntity)

    /**
     * This needs only the id, unlike delete, which takes a whole entity.
     */
    @Query("DELETE FROM trash WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * The comparison is strict: a row whose deletedAt equals beforeTimestamp is kept.
     */
    @Query("DELETE FROM trash WHERE deletedAt < :beforeTimestamp")
    suspend fun deleteOlderThan(beforeTimestamp: Long)

    @Query("DELETE FROM trash")
    suspend fun clearAll()

    /**
     * SUM over an empty table is NULL, so the result can be null rather than 0.
     */
    @Query("SELECT SUM(size) FROM trash")
    suspend fun getTotalSize(): Long?
}
