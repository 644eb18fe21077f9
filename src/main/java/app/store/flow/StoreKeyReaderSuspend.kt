/*
 * Reads one preference once: the store's data flow, with IO failures replaced, is handed with key
 * and default to KeyFilterFlow.
 */
package app.store.flow

import app.flow.Store
import app.profile2.PreferenceKey
import app.profile2.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

suspend fun Store.StoreKeyReaderSuspend(key: PreferenceKey, defaultValue: Any?): Any? {
    val dataFlow = data()
        .catch { foundError ->
            // Read failures fall back to empty preferences; anything else is rethrown.
            if (foundError is IOException) {
                emit(Preferences(true))
            } else {
                throw foundError
            }
        }

    // first() cancels upstream after one value and throws NoSuchElementException if the flow ends
    // empty.
    return KeyFilterFlow(dataFlow, key, defaultValue).first()
}
