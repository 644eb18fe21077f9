package app.profile2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf

/*
 * Added (not in the first commit): app.profile2's preference names are the DataStore library's own
 * classes (this package's first-commit continuations already work on androidx MutablePreferences).
 * Kotlin callers keep their imports; Java callers name the library classes directly
 * (androidx.datastore.preferences.core.Preferences.Key / MutablePreferences).
 */
typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<*>

typealias Preferences = androidx.datastore.preferences.core.Preferences

typealias EditablePreferences = MutablePreferences

/** The library's preferences with no entries; frozen (read-only) when [startFrozen] is true. */
fun Preferences(startFrozen: Boolean): Preferences =
    if (startFrozen) emptyPreferences() else mutablePreferencesOf()

/** Every stored entry, by key. */
val Preferences.values: Map<PreferenceKey, Any>
    get() = asMap()
