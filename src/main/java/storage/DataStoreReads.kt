@file:JvmName("DataStoreReads")

package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Reads one key of a preferences DataStore, blocking the calling thread; null when it is not set. */
fun <T> DataStore<*>.readBlocking(key: Preferences.Key<T>): T? =
    runBlocking { (data.first() as Preferences)[key] }
