/*
 * Forwards a callback value into a PublishSubject: kind 0 casts it to a list, and any other kind
 * casts it to a Throwable.
 */
package app.recipient.select

import io.reactivex.rxjava3.subjects.PublishSubject

class ObserverFunctionAdapter2(
    private val receiver: PublishSubject<Any>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> receiver.onNext(p1 as List<*>)
            else -> receiver.onNext(p1 as Throwable)
        }
    }
}
