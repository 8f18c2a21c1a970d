/*
 * Declares the suspending Room write operations for Timeline: insert with replace on conflict,
 * returning the row id, and update and delete matched by primary key. TimelineDaoImpl implements
 * them.
 */
package app.timeline.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import kotlin.Unit;

import timeline.Timeline;

public interface TimelineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Timeline timeline, kotlin.coroutines.Continuation<? super Long> continuation);

    @Update
    Object update(Timeline timeline, kotlin.coroutines.Continuation<? super Unit> continuation);

    @Delete
    Object delete(Timeline timeline, kotlin.coroutines.Continuation<? super Unit> continuation);
}
