package com.google.mlkit.common.sdkinternal

import com.jakewharton.rxrelay3.BehaviorRelay

/**
 * The app's form-state holder (R8 merged it with ML Kit code under this name): the current value of
 * a form, read with [c0], replaced with [f0], and observed through the relay [b].
 */
open class b_2<T : Any>(initial: T) {

    /** The relay holding the current value; it replays it to each new subscriber. */
    @JvmField
    val b: BehaviorRelay<T> = BehaviorRelay.createDefault(initial)

    /** The current value. */
    fun c0(): T = b.value!!

    /** Replaces the current value. */
    fun f0(value: T) {
        b.accept(value)
    }

    /** The current value, under the name the profile-review click listener reads. */
    fun currentValue(): T = c0()
}
