/*
 * Pushes incoming values into the RxJava subject given at construction. Mode 1 sends a string list
 * to a BehaviorSubject, which replays the latest list to new subscribers. Every other mode casts
 * the value to Throwable and emits it on a PublishSubject.
 */
package address

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.Subject as EventStream
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue

class ListObserverBinding(
  private val receiver: EventStream<*>,
  private val mode: Int
) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (mode) {
      0 -> {
        val error = p1 as Throwable
        (receiver as ErrorObserver<Throwable>).onNext(error)
      }
      1 -> {
        val list = p1 as List<String>
        (receiver as MutableValue<List<String>>).onNext(list)
      }
      else -> {
        val error = p1 as Throwable
        (receiver as ErrorObserver<Throwable>).onNext(error)
      }
    }
  }
}
