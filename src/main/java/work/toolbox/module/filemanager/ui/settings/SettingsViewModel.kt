/*
 * Exposes each stored setting as a StateFlow for a settings screen and writes changes back to the
 * data store. Each flow is collected eagerly in viewModelScope and holds a fixed default until the
 * store first emits. Each setter launches a write, and the new value comes back through the
 * matching flow. Clearing history goes to the history repository.
 */
package work.toolbox.module.filemanager.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore
import work.toolbox.module.filemanager.domain.model.ViewMode
import work.toolbox.module.filemanager.domain.repository.HistoryRepository

class SettingsViewModel(
    private val settings: SettingsDataStore,
    private val historyRepo: HistoryRepository,
) : ViewModel() {

    /**
     * Eager collection starts at construction, so the value stays current before any subscriber;
     * LIST shows until the first read.
     */
    val viewMode = settings.viewModeFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, ViewMode.LIST)

    val showHidden = settings.showHiddenFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val rootEnabled = settings.rootEnabledFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Defaults to true before the first read.
     */
    val recycleBinEnabled = settings.recycleBinEnabledFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val dynamicColor = settings.dynamicColorFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val gridColumns = settings.gridColumnsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 3)

    /**
     * Returns the launched Job, so callers may join it or ignore it.
     */
    fun setViewMode(mode: ViewMode) = viewModelScope.launch { settings.setViewMode(mode) }

    fun setShowHidden(enabled: Boolean) = viewModelScope.launch { settings.setShowHidden(enabled) }

    fun setRootEnabled(enabled: Boolean) = viewModelScope.launch { settings.setRootEnabled(enabled) }

    fun setRecycleBinEnabled(enabled: Boolean) = viewModelScope.launch {
        settings.setRecycleBinEnabled(enabled)
    }

    fun setDynamicColor(enabled: Boolean) = viewModelScope.launch {
        settings.setDynamicColor(enabled)
    }

    fun setGridColumns(columns: Int) = viewModelScope.launch {
        settings.setGridColumns(columns)
    }

    /**
     * If the ViewModel is cleared first, the clear is cancelled with the scope.
     */
    fun clearHistory() = viewModelScope.launch { historyRepo.clearAll() }
}
