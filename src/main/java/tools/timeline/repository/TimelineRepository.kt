package tools.timeline.repository

import android.app.Application
import app.db2.AppRegistry
import timeline.TimelineItem
import java.util.Calendar

class TimelineRepository(context: Application) {

    val itemDao = AppRegistry.database.getTimelineItemDao()
    val cleanupDao = AppRegistry.database.getTimelineDao()

    suspend fun addItem(item: TimelineItem): Long {
        val id = itemDao.insert(item)
        // The summary refresh runs after the write so it reflects the new item.
        deleteStaleRecords(item.timelineId)
        return id
    }

    suspend fun deleteItem(item: TimelineItem) {
        itemDao.delete(item)
        deleteStaleRecords(item.timelineId)
    }


    suspend fun deleteItemById(itemId: Long, timelineId: Long) {
        itemDao.deleteById(itemId)
        deleteStaleRecords(timelineId)
    }


    suspend fun updateItem(item: TimelineItem) {
        // Year is taken from item.date in the device's default time zone, so one date can give
        // different years in different zones.
        val finalYear = Calendar.getInstance().apply {
            timeInMillis = item.date
        }.get(Calendar.YEAR)

        // createdAt is overwritten with the current time on every update.
        val updatedItem = item.copy(
            year = finalYear,
            createdAt = System.currentTimeMillis()
        )

        itemDao.update(updatedItem)

        deleteStaleRecords(item.timelineId)
    }

    // Refreshes the timeline's summary with the current time after its items changed
    suspend fun deleteStaleRecords(timelineId: Long) {
        val latest = System.currentTimeMillis()
        cleanupDao.updateTimelineCountAndLatestTag(timelineId, latest)
    }
}
