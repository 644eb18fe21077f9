package com.ralremex.passenger.ui.checkrate.shared

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/**
 * SendMoneyFlowViewModel's form-input stream. A BehaviorRelay (accept, value) that some
 * callers also feed with onNext, as they would a BehaviorSubject.
 */
class FormInputRelay<T : Any>(private val relay: BehaviorRelay<T>) : Relay<T>() {
    val value: T? get() = relay.value

    override fun accept(value: T) = relay.accept(value)

    fun onNext(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
