/*
 * Reads and writes the file manager's settings in a Preferences DataStore taken from the context.
 * Each flow method maps the store's shared data stream to one typed value and falls back to a
 * default when the key is unset, so it emits again whenever any key changes. Each setter writes
 * inside a single edit transaction. Search history is kept as a set of "timestamp:query" strings:
 * it is returned newest first and capped at 20 entries when a query is added.
 */
package work.toolbox.module.filemanager.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import work.toolbox.module.filemanager.domain.model.SortBy
import work.toolbox.module.filemanager.domain.model.SortConfig
import work.toolbox.module.filemanager.domain.model.ViewMode

/**
 * File Manager settings backed by Jetpack DataStore (Preferences).
 */
class SettingsDataStore(private val context: Context) {

    /**
     * The getter runs again on every access, so each call reaches the DataStore through the
     * context rather than holding its own reference.
     */
    private val dataStore: DataStore<Preferences> get() = context.fileManagerDataStore

    object Keys {
        // Files
        val VIEW_MODE = stringPreferencesKey("view_mode") // ViewMode.name
        /**
         * The stored enum name must match a constant, because the flows rebuild it with valueOf,
         * which throws on an unknown name.
         */
        val SORT_BY = stringPreferencesKey("sort_by") // SortBy.name
        val SORT_ASC = booleanPreferencesKey("sort_ascending")
        val FOLDERS_FIRST = booleanPreferencesKey("folders_first")
        val SHOW_HIDDEN = booleanPreferencesKey("show_hidden")
        val ROOT_ENABLED = booleanPreferencesKey("root_enabled")

        // Recycle bin
        val RECYCLE_BIN_ENABLED = booleanPreferencesKey("recycle_bin_enabled")
        val TRASH_AUTO_CLEAN_DAYS = intPreferencesKey("trash_auto_clean_days")

        // UI
        val GRID_COLUMNS = intPreferencesKey("grid_columns")
        val THEME_MODE = stringPreferencesKey("theme_mode")
        val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
        /**
         * Sets cannot keep order, so each entry carries its own millisecond timestamp to sort by.
         */
        val SEARCH_HISTORY = stringSetPreferencesKey("search_history") // "timestamp:query" entries

    }

    // ===== File settings =====
    fun viewModeFlow(): Flow<ViewMode> = dataStore.data.map { prefs ->
        ViewMode.valueOf(prefs[Keys.VIEW_MODE]
            ?: "LIST"
        )
    }

    /**
     * All three fields come from one preferences snapshot. With nothing stored, the result is
     * NAME, ascending, folders first.
     */
    fun sortConfigFlow(): Flow<SortConfig> = dataStore.data.map { prefs ->
        SortConfig(
            sortBy = SortBy.valueOf(
                prefs[Keys.SORT_BY]
                    ?: "NAME"
            ),
            ascending = prefs[Keys.SORT_ASC] ?: true,
            foldersFirst = prefs[Keys.FOLDERS_FIRST] ?: true,
        )
    }

    fun showHiddenFlow(): Flow<Boolean> = dataStore.data.map { it[Keys.SHOW_HIDDEN] ?: false }
    fun rootEnabledFlow(): Flow<Boolean> = dataStore.data.map { it[Keys.ROOT_ENABLED] ?: false }

    // ===== Recycle bin settings =====
    fun recycleBinEnabledFlow(): Flow<Boolean> = dataStore.data.map { it[Keys.RECYCLE_BIN_ENABLED] ?: true }

    // ===== UI settings =====
    fun gridColumnsFlow(): Flow<Int> = dataStore.data.map { it[Keys.GRID_COLUMNS] ?: 3 }

    fun dynamicColorFlow(): Flow<Boolean> = dataStore.data.map { it[Keys.DYNAMIC_COLOR] ?: true }

    /**
     * An entry whose prefix is not a number sorts as 0, that is, last. Only the first ':' splits
     * an entry, so "200:a:b" yields the query "a:b". For example, {"100:x", "200:y"} gives ["y",
     * "x"].
     */
    fun searchHistoryFlow(): Flow<List<String>> = dataStore.data.map { prefs ->
        val encoded = prefs[Keys.SEARCH_HISTORY] ?: emptySet()
        encoded
            .sortedByDescending { it.substringBefore(':').toLongOrNull() ?: 0L }
            .map { it.substringAfter(':') }
    }

    suspend fun setViewMode(mode: ViewMode) {
        dataStore.edit { it[Keys.VIEW_MODE] = mode.name }
    }

    /**
     * Writing the three keys in one edit means collectors never see a half-updated sort
     * configuration.
     */
    suspend fun setSortConfig(config: SortConfig) {
        dataStore.edit {
            it[Keys.SORT_BY] = config.sortBy.name
            it[Keys.SORT_ASC] = config.ascending
            it[Keys.FOLDERS_FIRST] = config.foldersFirst
        }
    }

    suspend fun setShowHidden(show: Boolean) {
        dataStore.edit { it[Keys.SHOW_HIDDEN] = show }
    }

    suspend fun setRootEnabled(enabled: Boolean) {
        dataStore.edit { it[Keys.ROOT_ENABLED] = enabled }
    }

    suspend fun setRecycleBinEnabled(enabled: Boolean) {
        dataStore.edit { it[Keys.RECYCLE_BIN_ENABLED] = enabled }
    }

    suspend fun setGridColumns(columns: Int) {
        dataStore.edit { it[Keys.GRID_COLUMNS] = columns }
    }

    suspend fun setDynamicColor(enabled: Boolean) {
        dataStore.edit { it[Keys.DYNAMIC_COLOR] = enabled }
    }

    /**
     * Searching an existing query again drops its old entry and adds a fresh timestamp, which
     * moves it to the top. Only the 20 newest entries are kept, so a 21st distinct query evicts
     * the oldest one.
     */
    suspend fun addSearchHistory(query: String) {
        dataStore.edit { prefs ->
            val encoded = prefs[Keys.SEARCH_HISTORY] ?: emptySet()
            val updated = encoded
                .toMutableSet()
                .apply {
                    removeAll { entry -> matchesQuery(query, entry) }
                    add("${System.currentTimeMillis()}:${query}")
                }
                .sortedByDescending { it.substringBefore(':').toLongOrNull() ?: 0L }
                .take(20)
                .toSet()
            prefs[Keys.SEARCH_HISTORY] = updated
        }
    }

    /**
     * Every entry whose query part equals the argument is removed. A query that is not present
     * leaves the set unchanged.
     */
    suspend fun removeSearchHistory(query: String) {
        dataStore.edit { prefs ->
            val encoded = prefs[Keys.SEARCH_HISTORY] ?: emptySet()
            prefs[Keys.SEARCH_HISTORY] = encoded.toMutableSet().apply {
                removeAll { entry -> matchesQuery(query, entry) }
            }
        }
    }

    /**
     * With the key removed, searchHistoryFlow falls back to an empty set and emits an empty list.
     */
    suspend fun clearSearchHistory() {
        dataStore.edit { prefs ->
            prefs.remove(Keys.SEARCH_HISTORY)
        }
    }

    /**
     * The comparison is exact and case-sensitive, and the timestamp is ignored.
     */
    private fun matchesQuery(query: String, entry: String): Boolean {
        // Compare only the query part after the first ':' of a "timestamp:query" entry
        return entry.substringAfter(':') == query
    }
}
