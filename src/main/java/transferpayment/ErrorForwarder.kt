package transferpayment

import ln.d_2

/**
 * Forwards each throwable, unchanged, to the observer through d.
 */
class ErrorForwarder(val observer: d_2<Throwable>) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    observer.d(throwable)
  }
}
