package app.recipient.profile

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

/**
 * Error callback of a recipient-profile request: every kind passes the throwable to the view
 * model's error subject.
 */
class ErrorSubjectLambda(
    private val observer: ErrorObserver<Throwable>,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        observer.onNext(error)
    }
}
