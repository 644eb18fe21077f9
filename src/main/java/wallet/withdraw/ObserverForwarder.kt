/*
 * Pushes a value into receiver, chosen by switchfield: 0 sends a QuotationResponse into it as a
 * BehaviorSubject. Otherwise a Throwable goes through onNext into it as a PublishSubject, so the
 * error does not end that stream.
 */
package wallet.withdraw

import io.reactivex.rxjava3.core.Observer as Emitter
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import com.ralremex.passenger.common.service.response.invoice.QuotationResponse

class ObserverForwarder(private val receiver: Emitter<*>, private val switchfield: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (switchfield) {
            0 -> {
                val it = p1 as QuotationResponse
                (receiver as MutableValue<Any?>).onNext(it)
            }
            else -> {
                val it = p1 as Throwable
                (receiver as ErrorObserver<Any?>).onNext(it)
            }
        }
    }
}
