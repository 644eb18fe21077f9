/*
 * Submits one updateData call built from SetKeyValueLambda with the key and value, suspending
 * until it returns.
 */
package app.store.flow

import app.flow.Store
import androidx.datastore.preferences.core.Preferences
import app.profile2.ToMutablePreferencesContinuation

suspend fun Store.StoreKeyValueSuspend(key: Preferences.Key<*>, defaultValue: Any?) {
    updateData(ToMutablePreferencesContinuation(SetKeyValueLambda(key, defaultValue, null), null))
}
