/*
 * Wraps the shared Room database for timelines and their items: reads are Flows over the timelines
 * table, and writes go through the two DAOs or through query blocks run directly on the database.
 * Each item insert, update or delete ends with deleteStaleRecords for that item's timeline.
 */
package tools.timeline.repository

import android.app.Application
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.db2.AppRegistry
import app.timeline.db.TimelineDaoImpl
import app.timeline.db.TimelineDbBlock
import app.timeline.db.TimelineListQueryBlock
import app.timeline.db.UpdateTimelineCountBlock
import kotlinx.coroutines.flow.Flow
import timeline.Timeline
import timeline.TimelineItem
import java.util.Calendar

class TimelineRepository(context: Application) {

    // Am7Database's getter names are crossed: getTimelineDao gives the item DAO.
    val itemDao = AppRegistry.database.getTimelineDao()
    /**
     * The direct database calls below reach __db through this DAO, so it must be a TimelineDaoImpl
     * or those casts throw.
     */
    val timelineDao = AppRegistry.database.getTimelineItemDao()

    // Re-emits whenever the timelines table changes.
    @Suppress("UNCHECKED_CAST")
    val allTimelines: Flow<List<Timeline>> =
        createFlow((timelineDao as TimelineDaoImpl).__db, false, arrayOf("timelines"), TimelineListQueryBlock(null)) as Flow<List<Timeline>>

    /**
     * Watches the same table as allTimelines but passes the keyword to the query block instead of
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchTimelines(keyword: String): Flow<List<Timeline>> =
        createFlow((timelineDao as TimelineDaoImpl).__db, false, arrayOf("timelines"), TimelineListQueryBlock(keyword)) as Flow<List<Timeline>>

    suspend fun insertTimeline(timeline: Timeline): Long =
        timelineDao.insert(timeline)

    suspend fun updateTimeline(timeline: Timeline) {
        timelineDao.update(timeline)
    }

    suspend fun deleteTimeline(timeline: Timeline) {
        timelineDao.delete(timeline)
    }

    /**
     * The id is kept before the follow-up write so the caller still receives it.
     */
    suspend fun addItem(item: TimelineItem): Long {
        val id = itemDao.insert(item)
        deleteStaleRecords(item.timelineId)
        return id
    }

    suspend fun deleteItem(item: TimelineItem) {
        itemDao.delete(item)
        deleteStaleRecords(item.timelineId)
    }


    suspend fun deleteItemById(itemId: Long, timelineId: Long) {
        // Runs in a writable transaction without going through itemDao, so the timeline id must
        // come from the caller.
        performSuspending((timelineDao as TimelineDaoImpl).__db, false, true, TimelineDbBlock(itemId, 0))
        deleteStaleRecords(timelineId)
    }


    suspend fun updateItem(item: TimelineItem) {
        // The year follows the device's time zone: a date of 0 gives 1970 in UTC but 1969 west of
        // UTC.
        val finalYear = Calendar.getInstance().apply {
            timeInMillis = item.date
        }.get(Calendar.YEAR)

        // createdAt keeps the item's original creation time on every update.
        val updatedItem = item.copy(
            year = finalYear,
            createdAt = item.createdAt
        )

        itemDao.update(updatedItem)

        deleteStaleRecords(item.timelineId)
    }

    // Refreshes the timeline's summary with the current time after its items changed
    suspend fun deleteStaleRecords(timelineId: Long) {
        // Wall-clock milliseconds are passed as the block's second argument.
        val latest = System.currentTimeMillis()
        performSuspending((timelineDao as TimelineDaoImpl).__db, false, true, UpdateTimelineCountBlock(timelineId, latest))
    }
}
