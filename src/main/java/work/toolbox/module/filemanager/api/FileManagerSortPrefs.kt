package work.toolbox.module.filemanager.api

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import work.toolbox.module.filemanager.data.local.datastore.fileManagerDataStore
import work.toolbox.module.filemanager.domain.model.SortBy
import work.toolbox.module.filemanager.domain.model.SortConfig

/**
 * Read-only stable access to file manager sort preferences.
 *
 * Backed by FileManagerDataStore; reads prefs directly
 * from the DataStore.
 */
object FileManagerSortPrefs {

    /**
     * These key strings are what is persisted; renaming one makes previously saved values
     * unreadable and they fall back to defaults.
     */
    private val SORT_BY = stringPreferencesKey("sort_by")
    private val SORT_ASC = booleanPreferencesKey("sort_ascending")
    private val FOLDERS_FIRST = booleanPreferencesKey("folders_first")

    /**
     * Returns a Flow of the current sort configuration.
     */
    fun flow(context: Context): Flow<SortConfig> =
        context.applicationContext.fileManagerDataStore.data.map { prefs ->
            // Unknown stored values fall back to NAME
            val sortBy = try {
                // valueOf throws for a stored name that matches no SortBy constant, so the catch
                // maps any unknown or stale value to NAME instead of failing the flow.
                SortBy.valueOf(prefs[SORT_BY] ?: "NAME")
            } catch (e: Throwable) {
                SortBy.NAME
            }
            SortConfig(
                sortBy = sortBy,
                ascending = prefs[SORT_ASC] ?: true,
                foldersFirst = prefs[FOLDERS_FIRST] ?: true,
            )
        }.distinctUntilChanged()
}
