package app.store.flow

import app.flow.Store
import app.profile2.PreferenceKey
import app.profile2.ToMutablePreferencesContinuation

suspend fun Store.StoreKeyValueSuspend(key: PreferenceKey, defaultValue: Any?) {
    // Suspends for the whole updateData call, which receives both key and defaultValue.
    updateData(ToMutablePreferencesContinuation(SetKeyValueLambda(key, defaultValue, null), null))
}
