package app.flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Added (not in the first commit): the [Store] over the app's preferences DataStore, as
 * CompatUtils.readBlocking/writeBlocking receive it.
 */
class PreferencesStore(private val dataStore: DataStore<Preferences>) : Store {
    override fun data(): Flow<Preferences> = dataStore.data

    override suspend fun updateData(transform: suspend (MutablePreferences) -> MutablePreferences): Preferences =
        dataStore.updateData { transform(it.toMutablePreferences()) }
}
