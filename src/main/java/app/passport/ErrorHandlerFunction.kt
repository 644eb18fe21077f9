package app.passport

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import kotlin.jvm.internal.FunctionReferenceImpl

/** Ссылка на `ErrorObserver::onNext`, передающая в него полученную ошибку. */
class ErrorHandlerFunction(private val receiver: ErrorObserver<Throwable>): Function1<Throwable, Unit> {

    /**
     * Passes the error unchanged to the observer bound at construction.
     */
    override fun invoke(error: Throwable) {
        (receiver as ErrorObserver<Throwable>).onNext(error)
    }
}
