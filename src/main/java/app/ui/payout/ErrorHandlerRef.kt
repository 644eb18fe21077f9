/*
 * Passes any Throwable it receives to the wrapped PublishSubject via onNext, taking the same path
 * for every id.
 */
package app.ui.payout

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

public class ErrorHandlerRef(
  private val `receiver`: ErrorObserver<Throwable>,
  private val id: Int
) : Function1<Throwable, Unit> {
  override public fun invoke(p1: Throwable): Unit = when(id) {
      0 -> `receiver`.onNext(p1)
    else -> `receiver`.onNext(p1)
  }
}
