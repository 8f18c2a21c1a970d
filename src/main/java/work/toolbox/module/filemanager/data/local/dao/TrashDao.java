package work.toolbox.module.filemanager.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import work.toolbox.module.filemanager.data.local.entity.TrashEntity;

@Dao
public interface TrashDao {

    @Query("SELECT * FROM trash ORDER BY deletedAt DESC")
    Flow getAll();

    /**
     * The id is a String key. The result is null when no row has that id.
     */
    @Query("SELECT * FROM trash WHERE id = :id")
    Object getById(String id, Continuation<? super TrashEntity> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TrashEntity trashEntity, Continuation<? super Unit> continuation);

    @Delete
    Object delete(TrashEntity trashEntity, Continuation<? super Unit> continuation);

    /**
     * This needs only the id, unlike delete, which takes a whole entity.
     */
    @Query("DELETE FROM trash WHERE id = :id")
    Object deleteById(String id, Continuation<? super Unit> continuation);

    /**
     * The comparison is strict: a row whose deletedAt equals beforeTimestamp is kept.
     */
    @Query("DELETE FROM trash WHERE deletedAt < :beforeTimestamp")
    Object deleteOlderThan(long beforeTimestamp, Continuation<? super Unit> continuation);

    @Query("DELETE FROM trash")
    Object clearAll(Continuation<? super Unit> continuation);

    /**
     * SUM over an empty table is NULL, so the result can be null rather than 0.
     */
    @Query("SELECT SUM(size) FROM trash")
    Object getTotalSize(Continuation<? super Long> continuation);
}
