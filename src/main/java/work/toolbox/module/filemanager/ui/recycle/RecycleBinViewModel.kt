package work.toolbox.module.filemanager.ui.recycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.data.local.entity.TrashEntity
import work.toolbox.module.filemanager.domain.repository.TrashRepository

/**
 * Recycle bin: the trashed entries (newest first, as the DAO orders them), a selection of entry
 * ids, and restore / delete-for-good / empty actions on the trash repository.
 */
class RecycleBinViewModel(private val trashRepo: TrashRepository) : ViewModel() {

    val items: StateFlow<List<TrashEntity>> =
        trashRepo.getAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _selectedIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedIds: StateFlow<Set<String>> = _selectedIds.asStateFlow()

    fun toggleSelection(id: String) {
        _selectedIds.value = if (id in _selectedIds.value) _selectedIds.value - id else _selectedIds.value + id
    }

    fun clearSelection() {
        _selectedIds.value = emptySet()
    }

    /** Moves the entry's file back to its original path. */
    fun restore(id: String) {
        viewModelScope.launch {
            trashRepo.restore(id)
            _selectedIds.value = _selectedIds.value - id
        }
    }

    fun permanentDelete(id: String) {
        viewModelScope.launch {
            trashRepo.permanentDelete(id)
            _selectedIds.value = _selectedIds.value - id
        }
    }

    fun restoreSelected() {
        _selectedIds.value.forEach { restore(it) }
    }

    fun deleteSelected() {
        _selectedIds.value.forEach { permanentDelete(it) }
    }

    /** Empties the recycle bin: every trashed file and every record. */
    fun clearAll() {
        viewModelScope.launch {
            trashRepo.clearAll()
            clearSelection()
        }
    }
}
