package work.toolbox.module.filemanager.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity

@Dao
interface BookmarkDao {

    /**
     * Bookmarks stream in ascending sortOrder. The stream emits again whenever the bookmarks table
     * changes.
     */
    @Query("SELECT * FROM bookmarks ORDER BY sortOrder ASC")
    fun getAll(): Flow<List<BookmarkEntity>>

    /**
     * REPLACE overwrites any row whose key conflicts with the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookmarkEntity: BookmarkEntity)

    @Delete
    suspend fun delete(bookmarkEntity: BookmarkEntity)

    /**
     * Removes every row with this path, which can be more than one. SQL equality never matches
     * NULL, so a null path deletes nothing.
     */
    @Query("DELETE FROM bookmarks WHERE path = :path")
    suspend fun deleteByPath(path: String)

    /**
     * Returns a row count, not a boolean. Callers treat any value above 0 as present.
     */
    @Query("SELECT COUNT(*) FROM bookmarks WHERE path = :path")
    suspend fun existsByPath(path: String): Int

    @Update
    suspend fun update(bookmarkEntity: BookmarkEntity)
}
