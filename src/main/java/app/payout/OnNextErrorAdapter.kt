/*
 * Adapts a PublishSubject of Any into a one-argument function. mode decides whether each value is
 * cast to a DestinationRequirementResponse or to a Throwable before it is emitted.
 */
package app.payout

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse

// mode 0 forwards a DestinationRequirementResponse, any other mode forwards a Throwable
class OnNextErrorAdapter(private val receiver: ErrorObserver<Any>, private val mode: Int) :
    Function1<Any, Unit> {
  /**
   * A value of the wrong type throws ClassCastException during the cast, before onNext, so nothing
   * is emitted.
   */
  override fun invoke(value: Any): Unit = when (mode) {
    0 -> receiver.onNext(value as DestinationRequirementResponse)
    else -> receiver.onNext(value as Throwable)
  }
}
