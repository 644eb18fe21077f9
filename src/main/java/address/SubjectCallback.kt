package address

import io.reactivex.rxjava3.subjects.Subject

/**
 * Pushes each value it is given into the subject (kind 1, the
 * only kind used: the fetched subdivisions into the province list).
 */
class SubjectCallback(private val subject: Subject<Any>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        subject.onNext(value!!)
    }
}
