/*
 * Declares two Preferences DataStores as Context extension properties. When first used, each one
 * imports the old SharedPreferences file with the same name as its own store.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one store per name for the process, so every Context reaches the same
 * instance.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "sp_water_mark_user_config",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "sp_water_mark_user_config"))
    }
)

val Context.waterMarkDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "sp_water_mark_config",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "sp_water_mark_config"))
    }
)
