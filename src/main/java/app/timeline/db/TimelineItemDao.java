/*
 * Declares the suspending Room write operations for TimelineItem: insert with replace on conflict,
 * returning the row id, and update and delete matched by primary key. TimelineItemDaoImpl
 * implements them.
 */
package app.timeline.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import kotlin.Unit;

import timeline.TimelineItem;

public interface TimelineItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TimelineItem item, kotlin.coroutines.Continuation<? super Long> continuation);

    @Update
    Object update(TimelineItem item, kotlin.coroutines.Continuation<? super Unit> continuation);

    @Delete
    Object delete(TimelineItem item, kotlin.coroutines.Continuation<? super Unit> continuation);
}
