package app.home.actions

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Pushes each value it gets into the relay it was made with (a subject or a consumer): errors into
 * the error relay, results into their output relay. R8 merged these lambdas; the kind told them
 * apart.
 */
class RelayConsumer(private val relay: Any, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (relay) {
            is Observer<*> -> (relay as Observer<Any?>).onNext(value)
            else -> (relay as Consumer<Any?>).accept(value)
        }
    }
}
