package app.consumers

import app.rx.ErrorObserver

class ErrorSubjectObserver(private val receiver: ErrorObserver) : Function1<Throwable,
    Unit> {
  /**
   * Errors are delivered through onNext, not onError.
   */
  override fun invoke(error: Throwable): Unit = receiver.onNext(error)
}
