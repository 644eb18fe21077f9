package app.navigation.foreigner

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

/**
 * invoke never reads mode, so every value behaves alike.
 */
class ThrowableConsumer(
  private val receiver: ErrorObserver<Throwable>,
  val mode: Int
) : Function1<Throwable, Unit> {
  // Every mode forwards the throwable the same way.
  public override fun invoke(e: Throwable) {
    receiver.onNext(e)
  }
}
