/*
 * Exposes the timeline list, a loading flag and operation results to the UI as LiveData, with the
 * repository as the source of the data. Only one collection job writes the list at a time, either
 * the full list or a keyword search, and starting either one cancels the previous job. Add, delete
 * and update each launch their own coroutine, call the repository, and then post an
 * OperationResult with a localized message.
 */
package tools.timeline.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.ralroto.toolboxlib.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timeline.Timeline
import tools.timeline.repository.TimelineRepository

class TimelineListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = TimelineRepository(application)
    
    private val _timelines = MutableLiveData<List<Timeline>>(emptyList())
    val timelines: LiveData<List<Timeline>> = _timelines
    
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading
    
    private val _message = MutableLiveData<OperationResult>()
    val message: LiveData<OperationResult> = _message

    /**
     * Holds the active list or search collection so it can be cancelled; init fills it before any
     * search runs.
     */
    private var collectJob: Job? = null
    
    init {
        loadTimelines()
    }

    private fun loadTimelines() {
        // Cancelling first stops an older flow from overwriting the list after this load begins.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            _loading.value = true
            // Collection never ends on its own; it runs until a new search or load replaces it or
            // viewModelScope is cleared, so every repository emission replaces the list.
            repository.allTimelines.collectLatest { timelines ->
                _timelines.value = timelines
                // Loading is cleared on the first emission; later emissions set it to false again.
                _loading.value = false
            }
        }
    }
    
    fun addTimeline(name: String, description: String) {
        viewModelScope.launch {
            // The two timestamps come from separate clock reads, so they can differ by a
            // millisecond.
            val timeline = Timeline(
                name = name,
                description = description,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
            val id = repository.insertTimeline(timeline)
            // The id returned by the insert is passed on so observers can find the new row.
            _message.value = OperationResult(
                getApplication<Application>().getString(R.string.toolbox_lib_event_created_successfully),
                id
            )
        }
    }
    
    fun deleteTimeline(timeline: Timeline) {
        viewModelScope.launch {
            repository.deleteTimeline(timeline)
            _message.value = OperationResult(getApplication<Application>().getString(R.string.toolbox_lib_event_deleted))
        }
    }
    
    fun updateTimeline(timeline: Timeline) {
        viewModelScope.launch {
            val updatedTimeline = timeline.copy(updatedAt = System.currentTimeMillis())
            repository.updateTimeline(updatedTimeline)
            _message.value = OperationResult(getApplication<Application>().getString(R.string.toolbox_lib_event_updated_successfully))
        }
    }
    
    fun searchTimelines(keyword: String) {
        collectJob?.cancel()
        // A cancelled load could leave loading stuck at true, so it is reset here; a blank keyword
        // sets it again through loadTimelines.
        _loading.value = false
        if (keyword.isBlank()) {
            loadTimelines()
        } else {
            collectJob = viewModelScope.launch {
                repository.searchTimelines(keyword).collectLatest { timelines ->
                    _timelines.value = timelines
                }
            }
        }
    }
}
