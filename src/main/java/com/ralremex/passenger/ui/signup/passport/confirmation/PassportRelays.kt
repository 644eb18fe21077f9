package com.ralremex.passenger.ui.signup.passport.confirmation

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/*
 * The two relay types the passport confirmation view model holds
 * (the view model imports them as ValueRelay and EventRelay). Both are RxRelay relays; they also take
 * the names the screen's helpers write with: a settable value, value(), onNext and d (Java helpers).
 */

/** Keeps its latest value and replays it to each new observer (an RxRelay BehaviorRelay). */
class PassportValueRelay<T : Any> private constructor(private val relay: BehaviorRelay<T>) : Relay<T>() {

    companion object {
        @JvmStatic
        fun <T : Any> create(): PassportValueRelay<T> = PassportValueRelay(BehaviorRelay.create())

        @JvmStatic
        fun <T : Any> createDefault(defaultValue: T): PassportValueRelay<T> =
            PassportValueRelay(BehaviorRelay.createDefault(defaultValue))
    }

    /** The latest value (null before the first one); setting it passes the value on. */
    var value: T?
        get() = relay.value
        set(newValue) {
            relay.accept(newValue!!)
        }

    fun value(): T? = relay.value

    fun hasValue(): Boolean = relay.hasValue()

    override fun accept(value: T) = relay.accept(value)

    fun onNext(value: T) = relay.accept(value)

    fun d(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}

/** Passes events on to the observers subscribed at that moment (an RxRelay PublishRelay). */
class PassportEventRelay<T : Any> : Relay<T>() {
    private val relay: PublishRelay<T> = PublishRelay.create()

    override fun accept(value: T) = relay.accept(value)

    fun onNext(value: T) = relay.accept(value)

    fun d(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
