/*
 * Serves one downstream collector in one of two modes fixed by the constructor: reading a
 * preference out of each emitted Preferences, or passing items on only when a derived value
 * changes. The source and defaultValue fields are loosely typed and are cast back to the mode's
 * real types on every emit.
 */
package app.store.flow

import app.profile2.PreferenceKey
import app.profile2.Preferences
import app.util2.UninitializedValue
import kotlin.jvm.internal.w_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.c_2

class KeyFilterCollector : FlowCollector<Any?> {

    /**
     * 0 selects the preference mode; emit treats any other value as the change-filter mode.
     */
    private val ref: Int
    private val downstream: FlowCollector<Any?>
    private val source: Any
    private val defaultValue: Any?

    constructor(downstream: FlowCollector<Any?>, key: PreferenceKey, defaultValue: Any?) {
        this.ref = 0
        this.downstream = downstream
        this.source = key
        this.defaultValue = defaultValue
    }

    constructor(source: c_2, defaultValue: w_2, downstream: FlowCollector<Any?>) {
        this.ref = 1
        this.downstream = downstream
        this.source = source
        this.defaultValue = defaultValue
    }

    override suspend fun emit(value: Any?) {
        when (ref) {
            // Emits the value stored under the key, or the default when absent.
            0 -> {
                val preferences = value as Preferences
                val key = source as PreferenceKey

                // A key mapped to null also yields the default, because ?: catches both cases.
                val preferenceValue = preferences.values[key] ?: defaultValue
                downstream.emit(preferenceValue)
            }
            // Emits only when the selected key differs from the last emitted one.
            else -> {
                val flowSource = source as c_2

                val firstValue = flowSource.b.invoke(value)

                val lastValue = defaultValue as w_2

                // So the first item always passes, and later ones pass only when flowSource.c
                // returns false for the stored and new results of flowSource.b.
                val willEmit = lastValue.a === UninitializedValue || !(flowSource.c.invoke(lastValue.a, firstValue) as Boolean)

                if (willEmit) {
                    lastValue.a = firstValue
                    downstream.emit(value)
                }
            }
        }
    }
}
