@file:JvmName("DataStoreWrites")

package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

/**
 * Stores one key of a preferences DataStore, blocking the calling
 * thread until the write is done (the counterpart of readBlocking).
 */
@Suppress("UNCHECKED_CAST")
fun <T> DataStore<*>.writeBlocking(key: Preferences.Key<T>, value: T) {
    runBlocking { (this@writeBlocking as DataStore<Preferences>).edit { it[key] = value } }
}
