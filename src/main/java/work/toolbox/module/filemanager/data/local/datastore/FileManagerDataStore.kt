/*
 * Exposes one preferences DataStore, stored under the name fm_settings, as an extension property
 * on any Context.
 */
package work.toolbox.module.filemanager.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.fileManagerDataStore: DataStore<Preferences>
        by preferencesDataStore(name = "fm_settings")
