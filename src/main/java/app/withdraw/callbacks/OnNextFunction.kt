/*
 * Forwards each value to the subject's onNext, cast to String when kind is 0 and to Throwable
 * otherwise.
 */
package app.withdraw.callbacks

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class OnNextFunction(
    private val fragment: ErrorObserver<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) { when (kind) { 0 -> (fragment as ErrorObserver<Any?>).onNext(input as String); else -> (fragment as ErrorObserver<Any?>).onNext(input as Throwable) } }
}
