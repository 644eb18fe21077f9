/*
 * Wraps a one-argument callback that delivers a Throwable to a receiver, which is either a check
 * rate fragment's handleError or a PublishSubject's onNext. The constructor records the receiver's
 * class, method name and JVM signature for the id. handle casts the receiver by the same id and
 * makes the call.
 */
package app.checkrate

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragment
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragmentWithRecipient
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to error handlers or to a subject's onNext. */
class ErrorHandlerReference(receiver: Any, val actionId: Int) :
    FunctionReferenceImpl(
        1,
        receiver,
        when (actionId) {
            /**
             * Ids 2 and 3 share the subject descriptor, only id 1 selects the recipient-aware
             * fragment, and every other id selects the plain fragment.
             */
            1 -> AdvancedCheckRateFragmentWithRecipient::class.java
            2 -> PublishSubject::class.java
            3 -> PublishSubject::class.java
            else -> AdvancedCheckRateFragment::class.java
        },
        when (actionId) {
            1 -> "handleError"
            2 -> "onNext"
            3 -> "onNext"
            else -> "handleError"
        },
        when (actionId) {
            // handleError takes a Throwable and returns void, while onNext takes an Object because
            // the subject's type parameter is erased on the JVM.
            1 -> "handleError(Ljava/lang/Throwable;)V"
            2 -> "onNext(Ljava/lang/Object;)V"
            3 -> "onNext(Ljava/lang/Object;)V"
            else -> "handleError(Ljava/lang/Throwable;)V"
        },
        0
    ),
    Function1<Throwable, Any?> {

    override fun invoke(throwable: Throwable) {
        handle(throwable)
    }

    fun handle(throwable: Throwable) {
        val t = throwable
        // The receiver must have the type this branch casts to, or a ClassCastException is thrown.
        // Id 0 needs the plain fragment, id 1 the recipient-aware fragment, and any other id a
        // subject.
        when (actionId) {
            0 -> (receiver as AdvancedCheckRateFragment).handleError(t)
            1 -> (receiver as AdvancedCheckRateFragmentWithRecipient).handleError(t)
            2 -> (receiver as PublishSubject<Throwable>).onNext(t)
            else -> (receiver as PublishSubject<Throwable>).onNext(t)
        }
    }
}
