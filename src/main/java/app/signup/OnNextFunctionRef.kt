/*
 * Adapts a PublishSubject's onNext to a one-argument function whose value type is picked by kind.
 */
package app.signup

import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import io.reactivex.rxjava3.subjects.PublishSubject as d_2

// Bound reference to the receiver's onNext
class OnNextFunctionRef(private val receiver: d_2<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kind 0 casts to ResumeDestination, 1 to Throwable, others to String; a mismatched value
        // throws ClassCastException and nothing is emitted.
        when(kind) {
            0 -> receiver.onNext(p1 as ResumeDestination)
            1 -> receiver.onNext(p1 as Throwable)
            else -> receiver.onNext(p1 as String)
        }
    }
}
