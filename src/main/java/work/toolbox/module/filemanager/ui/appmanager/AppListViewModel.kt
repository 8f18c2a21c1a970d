/*
 * Holds the installed-app list for a list screen and derives a filtered, searched and sorted view
 * of it in one immutable State. Loading starts on construction. Each setter stores its choice and
 * then recomputes filteredApps from the full apps list, so the three criteria combine. Until the
 * load finishes, apps is empty and the setters produce an empty view.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.util.ApkParser
import work.toolbox.module.filemanager.util.AppInfo

class AppListViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    /**
     * apps keeps the unfiltered load, while filteredApps is rebuilt wholesale from it on every
     * change.
     */
    data class State(
        val apps: List<AppInfo> = emptyList(),
        val filteredApps: List<AppInfo> = emptyList(),
        val loading: Boolean = true,
        val filter: Filter = Filter.USER,
        val sortBy: SortBy = SortBy.NAME,
        val searchQuery: String = ""
    )

    enum class Filter { ALL, USER, SYSTEM }
    enum class SortBy { NAME, SIZE, INSTALL_TIME, UPDATE_TIME }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        loadApps()
    }

    private fun loadApps() {
        viewModelScope.launch {
            _state.value = _state.value.copy(loading = true)
            val apps = ApkParser.getInstalledApps(app)
            _state.value = _state.value.copy(apps = apps, loading = false)
            // Filtering runs after apps is stored, so choices made while loading are applied to
            // the loaded list.
            applyFilter()
        }
    }

    fun setFilter(filter: Filter) {
        _state.value = _state.value.copy(filter = filter)
        applyFilter()
    }

    fun setSearchQuery(query: String) {
        _state.value = _state.value.copy(searchQuery = query)
        applyFilter()
    }

    fun setSortBy(sortBy: SortBy) {
        _state.value = _state.value.copy(sortBy = sortBy)
        applyFilter()
    }

    private fun applyFilter() {
        val s = _state.value
        var result = s.apps

        // 过滤
        result = when (s.filter) {
            Filter.ALL -> result
            Filter.USER -> result.filter { !it.isSystemApp }
            Filter.SYSTEM -> result.filter { it.isSystemApp }
        }

        // 搜索
        if (s.searchQuery.isNotBlank()) {
            // Blank queries skip the search. Otherwise matching is a case-insensitive substring
            // test on name or package, so "cam" matches com.android.camera.
            val q = s.searchQuery.lowercase()
            result = result.filter {
                it.appName.lowercase().contains(q) ||
                        it.packageName.lowercase().contains(q)
            }
        }

        // 排序
        result = when (s.sortBy) {
            SortBy.NAME -> result.sortedBy { it.appName.lowercase() }
            // Size and both times sort largest or newest first, while name sorts A to Z ignoring
            // case.
            SortBy.SIZE -> result.sortedByDescending { it.apkSize }
            SortBy.INSTALL_TIME -> result.sortedByDescending { it.installTime }
            SortBy.UPDATE_TIME -> result.sortedByDescending { it.updateTime }
        }

        _state.value = _state.value.copy(filteredApps = result)
    }
}
