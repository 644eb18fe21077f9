package app.profilereview

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.rxjava3.subjects.PublishSubject

// Bound reference to the subject's onNext, used to push errors into it.
class ThrowableForwarder(tag: PublishSubject<Throwable>, val variant: Int)
    : FunctionReferenceImpl(1, tag, PublishSubject::class.java,
        "onNext", "onNext(Ljava/lang/Object;)V", 0),
    Function1<Throwable, Any?> {
    /**
     * Lets this reference serve wherever a (Throwable) -> Unit callback is expected.
     */
    override fun invoke(error: Throwable) {
        forwardError(error)
    }

    /**
     * The receiver is the tag passed to the constructor. The cast relies on it being a PublishSubject.
     */
    @Suppress("UNCHECKED_CAST")
    fun forwardError(error: Throwable) {
        (this.receiver as PublishSubject<Throwable>).onNext(error)
    }
}
