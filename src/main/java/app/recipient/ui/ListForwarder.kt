/*
 * Pushes each event, cast to List, into the held BehaviorSubject.
 */
package app.recipient.ui

class ListForwarder(private val holder: io.reactivex.rxjava3.subjects.BehaviorSubject<Any>) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        holder.onNext(event as List<*>)
    }
}
