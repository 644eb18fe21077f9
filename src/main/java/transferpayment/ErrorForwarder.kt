/*
 * Pushes each received Throwable into the given PublishSubject, reaching its current subscribers.
 */
package transferpayment

import io.reactivex.rxjava3.subjects.PublishSubject

class ErrorForwarder(val observer: PublishSubject<Throwable>) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    observer.onNext(throwable)
  }
}
