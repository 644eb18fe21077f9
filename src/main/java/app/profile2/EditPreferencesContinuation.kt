/*
 * Wraps a suspending edit block: invoke passes the preferences to the block and requires a
 * MutablePreferences back. A null result throws NullPointerException and any other type throws
 * ClassCastException. The returned instance is frozen so it can no longer be changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.profile2

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Runs [block] on the given preferences and freezes the preferences it returns.
 */
class EditPreferencesContinuation(val block: suspend (MutablePreferences) -> Any?) :
    suspend (MutablePreferences) -> MutablePreferences {

    override suspend fun invoke(value: MutablePreferences): MutablePreferences {
        return ((block(value) as MutablePreferences?)
            ?: throw NullPointerException(
                "null cannot be cast to non-null type androidx.datastore.preferences.core.MutablePreferences",
            )).also { preferences -> preferences.freeze() }
    }
}
