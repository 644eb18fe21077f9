package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The preferences store the app.store.flow readers and writers
 * extend: its current preferences as a flow, and an update that runs a transform on an editable copy.
 */
interface Store {
    fun data(): Flow<Preferences>

    suspend fun updateData(transform: suspend (MutablePreferences) -> MutablePreferences): Preferences
}
