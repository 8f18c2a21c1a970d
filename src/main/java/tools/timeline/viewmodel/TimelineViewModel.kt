/*
 * Drives one timeline screen: loadTimeline records the id, reads the timeline once and starts a
 * collector whose item lists pass through buildGroupedRows into year headers and events.
 * searchItems swaps in a keyword-filtered collector, and both share itemsJob so only one of them
 * writes _items and _rows at a time. Writes go to the repository and reach the screen only through
 * the collector's next emission.
 */
package tools.timeline.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.timeline.db.SearchTimelineItemsBlock
import app.timeline.db.TimelineDaoImpl
import app.timeline.db.TimelineDbBlock
import app.timeline.db.TimelineItemDaoImpl
import app.timeline.db.TimelineItemQueryBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timeline.Timeline
import timeline.TimelineEvent
import timeline.TimelineItem
import timeline.YearHeaderItem
import tools.timeline.repository.TimelineRepository
import java.util.Calendar

class TimelineViewModel(application: Application) : AndroidViewModel(application) {

    val repository =
        TimelineRepository(application)

    private val _timeline =
        MutableLiveData<Timeline?>()

    val timeline: LiveData<Timeline?> = _timeline

    val _items =
        MutableLiveData<List<TimelineItem>>(emptyList())

    /**
     * Mixes YearHeaderItem and TimelineEvent entries in display order, which is why the element
     * type is Any; only buildGroupedRows writes it.
     */
    private val _rows =
        MutableLiveData<List<Any>>(emptyList())

    val rows: LiveData<List<Any>> =
        _rows

    private val _loading =
        MutableLiveData(false)

    val loading:
            LiveData<Boolean> =
        _loading

    /**
     * buildGroupedRows reads this when it runs, so a new value changes rows only after the next
     * list emission rebuilds them.
     */
    val _sortDescending =
        MutableLiveData(true)

    val sortDescending:
            LiveData<Boolean> =
        _sortDescending

    /**
     * -1L means no timeline has been loaded yet; loadItems, searchItems and addItem return early
     * while it holds.
     */
    private var timelineId = -1L

    // The coroutine currently collecting the item list, either the full list or a search.
    private var itemsJob: Job? = null


    fun loadTimeline(id: Long) {

        timelineId = id

        viewModelScope.launch {
            val timelineDao =
                repository.timelineDao as TimelineDaoImpl

            _timeline.value =
                performSuspending(
                    timelineDao.__db,
                    true,
                    false,
                    TimelineDbBlock(timelineId, 1)
                ) as Timeline?
        }

        // Starts right away without waiting for the timeline read above, so items can arrive
        // before or after _timeline is set.
        loadItems()
    }


    fun loadItems() {

        if (timelineId == -1L) return

        // Cancelling the earlier collector, whether a full list or a search, keeps it from
        // overwriting _items and _rows with stale results.
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {

            _loading.value = true

            val itemDao =
                repository.itemDao as TimelineItemDaoImpl

            // Room's flow runs the query again and emits whenever the timeline_items table is
            // invalidated, so this collector keeps running until it is cancelled.
            createFlow(
                itemDao.__db,
                false,
                arrayOf("timeline_items"),
                TimelineItemQueryBlock(itemDao, timelineId, 0)
            )
                .collectLatest {

                    @Suppress("UNCHECKED_CAST")
                    val list = it as List<TimelineItem>
                    _items.value = list

                    buildGroupedRows(list)

                    // Cleared only after the first emission, so loading stays true while the first
                    // query runs.
                    _loading.value = false
                }
        }
    }


    fun searchItems(keyword: String) {

        if (timelineId == -1L) return

        viewModelScope.launch {

            // A blank keyword, including one of only spaces, falls back to the full list, and
            // loadItems then cancels and replaces itemsJob itself.
            if (keyword.isBlank()) {

                loadItems()

            } else {

                val itemDao =
                    repository.itemDao as TimelineItemDaoImpl

                itemsJob?.cancel()
                // Makes this search coroutine the current collector, so a later loadItems or
                // searchItems cancels it in turn.
                itemsJob = coroutineContext[Job]

                createFlow(
                    itemDao.__db,
                    false,
                    arrayOf("timeline_items"),
                    SearchTimelineItemsBlock(itemDao, timelineId, keyword)
                )
                    .collectLatest {

                        @Suppress("UNCHECKED_CAST")
                        val list = it as List<TimelineItem>
                        _items.value = list

                        buildGroupedRows(list)
                    }

            }
        }
    }


    /**
     * Changes only the database; _items and _rows change only when the active collector emits
     * again.
     */
    fun updateItem(item: TimelineItem) {

        viewModelScope.launch {
            repository.updateItem(item)
        }
    }

    fun addItem(
        title: String,
        content: String,
        date: Long,
        images: List<String>,
        tags: List<String> = emptyList()
    ) {

        if (timelineId == -1L) return

        viewModelScope.launch {

            val calendar = Calendar.getInstance()
            // The year uses the device's default time zone: a date of 23:30 UTC on 31 December
            // 2023 gives year 2024 where the zone is UTC+2.
            calendar.timeInMillis = date

            val item =
                TimelineItem(
                    id = 0L,
                    timelineId = timelineId,
                    title = title,
                    content = content,
                    date = date,
                    year = calendar.get(Calendar.YEAR),
                    images = images,
                    tags = tags,
                    createdAt =
                        System.currentTimeMillis(),
                    updatedAt =
                        System.currentTimeMillis()
                )

            repository.addItem(item)
        }
    }

    fun deleteItem(item: TimelineItem) {

        viewModelScope.launch {

            repository.deleteItem(item)
        }
    }

    fun deleteItemById(id: Long) {

        viewModelScope.launch {

            repository.deleteItemById(
                id,
                timelineId
            )
        }

    }

    // Builds the list of year headers followed by that year's items, in the current sort direction.
    fun buildGroupedRows(
        items: List<TimelineItem>
    ) {

        // The sort is stable and looks only at the year, so items within one year keep the order
        // the query returned them in.
        val sortedItems =
            if (_sortDescending.value == true) items.sortedByDescending { it.year }
            else items.sortedBy { it.year }

        val rows = mutableListOf<Any>()

        val groupedByYear =
            sortedItems.groupBy { it.year }

        val years =
            if (_sortDescending.value == true) groupedByYear.keys.sortedDescending()
            else groupedByYear.keys.sorted()

        years.forEach { year ->

            val yearItems = groupedByYear[year] ?: emptyList()

            rows.add(
                YearHeaderItem(
                    year = year,
                    count = yearItems.size
                )
            )

            // Example, descending, with years [2021 A, 2023 B, 2021 C]: the rows are header 2023
            // (count 1), then B with isFirst and isLast both true, then header 2021 (count 2),
            // then A first and C last.
            yearItems.forEachIndexed { index, item ->

                rows.add(
                    TimelineEvent(
                        item = item,
                        isFirst =
                            index == 0,
                        isLast =
                            index == yearItems.lastIndex
                    )
                )
            }
        }

        // setValue must run on the main thread, which holds for the viewModelScope callers here.
        // An empty list gives empty rows.
        _rows.value = rows
    }
}
