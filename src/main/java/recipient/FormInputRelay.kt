package recipient

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observer

/**
 * A BehaviorRelay that always holds a value (it starts with [initial]), so [value] is never null:
 * the recipient form and payout form inputs of [BaseRecipientViewModel].
 */
class FormInputRelay<T : Any>(initial: T) : Relay<T>() {
    private val relay: BehaviorRelay<T> = BehaviorRelay.createDefault(initial)

    val value: T get() = relay.value!!

    override fun accept(value: T) = relay.accept(value)

    override fun hasObservers(): Boolean = relay.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
