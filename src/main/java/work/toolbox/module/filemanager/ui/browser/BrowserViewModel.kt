package work.toolbox.module.filemanager.ui.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.data.cache.DirectoryCache
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity
import work.toolbox.module.filemanager.domain.model.ClipboardOp
import work.toolbox.module.filemanager.domain.model.ClipboardState
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SortConfig
import work.toolbox.module.filemanager.domain.model.TabState
import work.toolbox.module.filemanager.domain.model.UiState
import work.toolbox.module.filemanager.domain.model.ViewMode
import work.toolbox.module.filemanager.domain.repository.BookmarkRepository
import work.toolbox.module.filemanager.domain.repository.FileRepository
import work.toolbox.module.filemanager.domain.repository.HistoryRepository
import work.toolbox.module.filemanager.domain.repository.TrashRepository

/**
 * State of the file browser: open tabs (each with its own path, back history and selection), the
 * listing of the active tab's directory, the copy/cut clipboard, bookmarks and the display
 * settings. Write operations go through the repositories and refresh the listing afterwards.
 */
class BrowserViewModel(
    private val fileRepository: FileRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val historyRepository: HistoryRepository,
    private val trashRepository: TrashRepository,
    private val settings: SettingsDataStore,
    private val directoryCache: DirectoryCache,
) : ViewModel() {

    private val _files = MutableStateFlow<UiState<List<FileItem>>>(UiState.Loading)
    val files: StateFlow<UiState<List<FileItem>>> = _files.asStateFlow()

    private val _tabs = MutableStateFlow(listOf(TabState.default()))
    val tabs: StateFlow<List<TabState>> = _tabs.asStateFlow()

    private val _activeTabIndex = MutableStateFlow(0)
    val activeTabIndex: StateFlow<Int> = _activeTabIndex.asStateFlow()

    private val _clipboard = MutableStateFlow<ClipboardState?>(null)
    val clipboard: StateFlow<ClipboardState?> = _clipboard.asStateFlow()

    private val _isSelectionMode = MutableStateFlow(false)
    val isSelectionMode: StateFlow<Boolean> = _isSelectionMode.asStateFlow()

    val viewMode: StateFlow<ViewMode> =
        settings.viewModeFlow().stateIn(viewModelScope, SharingStarted.Eagerly, ViewMode.LIST)
    val showHidden: StateFlow<Boolean> =
        settings.showHiddenFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val gridColumns: StateFlow<Int> =
        settings.gridColumnsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, 3)
    val sortConfig: StateFlow<SortConfig> =
        settings.sortConfigFlow().stateIn(viewModelScope, SharingStarted.Eagerly, SortConfig())
    val bookmarks: StateFlow<List<BookmarkEntity>> =
        bookmarkRepository.getAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val activeTab: TabState
        get() = _tabs.value.getOrElse(_activeTabIndex.value) { _tabs.value.first() }

    val currentPath: String
        get() = activeTab.currentPath

    val selectedFiles: List<String>
        get() = activeTab.selectedFiles.toList()

    init {
        load()
        // The listing follows the stored hidden-file setting and the trash (a restore puts files
        // back), whichever screen changed them.
        viewModelScope.launch { merge(settings.showHiddenFlow().drop(1), trashRepository.getAll().drop(1)).collect { refresh() } }
    }

    private fun updateActiveTab(transform: (TabState) -> TabState) {
        val index = _activeTabIndex.value
        _tabs.value = _tabs.value.mapIndexed { i, tab -> if (i == index) transform(tab) else tab }
    }

    /** Lists the active tab's directory anew (the menu's refresh, a result of another screen), past the cache. */
    fun refresh() {
        directoryCache.invalidate(currentPath)
        load()
    }

    /** Lists the active tab's directory with the stored sort order and hidden-file setting. */
    private fun load() {
        val path = currentPath
        viewModelScope.launch {
            _files.value = UiState.Loading
            val result = fileRepository.listFiles(
                path,
                settings.sortConfigFlow().first(),
                settings.showHiddenFlow().first(),
            )
            // A listing that finishes after the user moved on belongs to another directory.
            if (path != currentPath) return@launch
            _files.value = result.fold(
                onSuccess = { UiState.Success(it) },
                onFailure = { UiState.Error(it.message ?: it.toString(), it) },
            )
        }
    }

    /** Opens [path] in the active tab; the history after the current position is dropped. */
    fun navigateTo(path: String) {
        if (path == currentPath) {
            refresh()
            return
        }
        updateActiveTab { tab ->
            val history = tab.history.take(tab.historyIndex + 1) + path
            tab.copy(currentPath = path, history = history, historyIndex = history.lastIndex, selectedFiles = emptySet())
        }
        _isSelectionMode.value = false
        viewModelScope.launch { historyRepository.add(path) }
        load()
    }

    /** Goes to the parent directory; false when there is none (the caller then leaves). */
    fun goUp(): Boolean {
        val parent = File(currentPath).parent ?: return false
        navigateTo(parent)
        return true
    }

    fun addTab() {
        _tabs.value = _tabs.value + TabState(currentPath = currentPath)
        _activeTabIndex.value = _tabs.value.lastIndex
        _isSelectionMode.value = false
        load()
    }

    fun switchTab(index: Int) {
        if (index !in _tabs.value.indices || index == _activeTabIndex.value) return
        _activeTabIndex.value = index
        _isSelectionMode.value = activeTab.selectedFiles.isNotEmpty()
        load()
    }

    /** Closes a tab; the last remaining tab stays open. */
    fun closeTab(index: Int) {
        val current = _tabs.value
        if (current.size <= 1 || index !in current.indices) return
        _tabs.value = current.filterIndexed { i, _ -> i != index }
        val active = _activeTabIndex.value
        _activeTabIndex.value = when {
            index < active -> active - 1
            index == active -> minOf(active, _tabs.value.lastIndex)
            else -> active
        }
        load()
    }

    fun enterSelectionMode() {
        _isSelectionMode.value = true
    }

    fun toggleSelection(path: String) {
        updateActiveTab { tab ->
            tab.copy(selectedFiles = if (path in tab.selectedFiles) tab.selectedFiles - path else tab.selectedFiles + path)
        }
        // Deselecting the last item leaves selection mode.
        _isSelectionMode.value = activeTab.selectedFiles.isNotEmpty()
    }

    fun selectAll() {
        val listed = (_files.value as? UiState.Success)?.data ?: return
        updateActiveTab { it.copy(selectedFiles = listed.map { file -> file.path }.toSet()) }
        _isSelectionMode.value = true
    }

    fun clearSelection() {
        updateActiveTab { it.copy(selectedFiles = emptySet()) }
        _isSelectionMode.value = false
    }

    fun copyFiles(paths: List<String>) {
        _clipboard.value = ClipboardState(paths, ClipboardOp.COPY, currentPath)
        clearSelection()
    }

    fun cutFiles(paths: List<String>) {
        _clipboard.value = ClipboardState(paths, ClipboardOp.CUT, currentPath)
        clearSelection()
    }

    fun clearClipboard() {
        _clipboard.value = null
    }

    /** Copies or moves the clipboard's files into the current directory. A cut is pasted once. */
    fun paste() {
        val clip = _clipboard.value ?: return
        val target = currentPath
        viewModelScope.launch {
            val result = when (clip.operation) {
                ClipboardOp.COPY -> fileRepository.copyFiles(clip.files, target) { _, _ -> }
                ClipboardOp.CUT -> fileRepository.moveFiles(clip.files, target) { _, _ -> }
            }
            if (clip.operation == ClipboardOp.CUT && result.isSuccess) _clipboard.value = null
            directoryCache.invalidate(clip.sourcePath)
            result.exceptionOrNull()?.let { _files.value = UiState.Error(it.message ?: it.toString(), it) }
                ?: refresh()
        }
    }

    /** Deletes to the recycle bin when it is enabled in the settings, otherwise for good. */
    fun deleteFiles(paths: List<String>) {
        viewModelScope.launch {
            val failure = if (settings.recycleBinEnabledFlow().first()) {
                paths.map { trashRepository.moveToTrash(it) }.firstOrNull { it.isFailure }?.exceptionOrNull()
            } else {
                fileRepository.deleteFiles(paths).exceptionOrNull()
            }
            paths.forEach { directoryCache.invalidateWithParent(it) }
            clearSelection()
            failure?.let { _files.value = UiState.Error(it.message ?: it.toString(), it) } ?: refresh()
        }
    }

    fun createFolder(name: String) {
        viewModelScope.launch { reportOrRefresh(fileRepository.createFolder(currentPath, name)) }
    }

    fun createFile(name: String) {
        viewModelScope.launch { reportOrRefresh(fileRepository.createFile(currentPath, name)) }
    }

    fun renameFile(path: String, newName: String) {
        viewModelScope.launch { reportOrRefresh(fileRepository.rename(path, newName)) }
    }

    private fun reportOrRefresh(result: Result<*>) {
        result.exceptionOrNull()?.let { _files.value = UiState.Error(it.message ?: it.toString(), it) } ?: refresh()
    }

    fun addBookmark(path: String, name: String) {
        viewModelScope.launch { bookmarkRepository.add(path, name) }
    }

    fun removeBookmark(path: String) {
        viewModelScope.launch { bookmarkRepository.remove(path) }
    }

    fun setSortConfig(config: SortConfig) {
        viewModelScope.launch {
            settings.setSortConfig(config)
            load()
        }
    }

    fun toggleViewMode() {
        viewModelScope.launch {
            settings.setViewMode(if (viewMode.value == ViewMode.LIST) ViewMode.GRID else ViewMode.LIST)
        }
    }

    fun toggleHiddenFiles() {
        viewModelScope.launch {
            settings.setShowHidden(!showHidden.value)
            load()
        }
    }
}
