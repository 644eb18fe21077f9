@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.profile2

import androidx.datastore.preferences.core.MutablePreferences
import java.util.Collections

/**
 * Copies the given preferences into a new, unfrozen instance, runs [block] on the copy and returns it.
 */
class ToMutablePreferencesContinuation(val block: suspend (MutablePreferences) -> Unit) :
    suspend (MutablePreferences) -> MutablePreferences {

    /** The two-argument form callers use (the edit block as a Function2, and an unused continuation). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(block: Function2<*, *, *>, completion: kotlin.coroutines.Continuation<*>?) :
        this(block as suspend (MutablePreferences) -> Unit)

    override suspend fun invoke(value: MutablePreferences): MutablePreferences {
        // The entries are copied into a new map, so edits made by block never reach the input
        // preferences.
        val map = Collections.unmodifiableMap(value.preferencesMap)
        // Passing false leaves the copy unfrozen so that block can change it.
        val preferences = MutablePreferences(map.toMutableMap(), false)
        block(preferences)
        return preferences
    }
}
