/*
 * Wraps a PublishSubject so that each Throwable passed in is emitted to its subscribers.
 */
package app.consumers

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class ErrorSubjectObserver(private val receiver: ErrorObserver<Throwable>) : Function1<Throwable,
    Unit> {
  override fun invoke(error: Throwable): Unit = receiver.onNext(error)
}
