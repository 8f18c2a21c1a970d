package work.toolbox.module.filemanager.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity;

@Dao
public interface BookmarkDao {

    /**
     * Bookmarks stream in ascending sortOrder. The stream emits again whenever the bookmarks table
     * changes.
     */
    @Query("SELECT * FROM bookmarks ORDER BY sortOrder ASC")
    Flow getAll();

    /**
     * REPLACE overwrites any row whose key conflicts with the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(BookmarkEntity bookmarkEntity, Continuation<? super Unit> continuation);

    @Delete
    Object delete(BookmarkEntity bookmarkEntity, Continuation<? super Unit> continuation);

    /**
     * Removes every row with this path, which can be more than one. SQL equality never matches
     * NULL, so a null path deletes nothing.
     */
    @Query("DELETE FROM bookmarks WHERE path = :path")
    Object deleteByPath(String path, Continuation<? super Unit> continuation);

    /**
     * Returns a row count, not a boolean. Callers treat any value above 0 as present.
     */
    @Query("SELECT COUNT(*) FROM bookmarks WHERE path = :path")
    Object existsByPath(String path, Continuation<? super Integer> continuation);

    @Update
    Object update(BookmarkEntity bookmarkEntity, Continuation<? super Unit> continuation);
}
