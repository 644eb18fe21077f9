package app.passport

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import kotlin.jvm.internal.FunctionReferenceImpl

/** Ссылка на `ErrorObserver::onNext`, передающая в него полученную ошибку. */
class ErrorHandlerFunction(observer: ErrorObserver<Throwable>): FunctionReferenceImpl(1, observer, ErrorObserver::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0), Function1<Throwable, Unit> {

    /**
     * Passes the error unchanged to the observer bound at construction.
     */
    override fun invoke(error: Throwable) {
        (receiver as ErrorObserver<Throwable>).onNext(error)
    }
}
