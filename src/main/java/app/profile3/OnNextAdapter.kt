/*
 * Forwards one value to a subject's onNext as a one-argument function. Mode 0 casts the value to
 * UserProfileUiModel for the BehaviorSubject receiver; any other mode casts it to Throwable for a
 * PublishSubject.
 */
package app.profile3

import kotlin.jvm.internal.FunctionReferenceImpl as i_2
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject as MutableValue
import io.reactivex.rxjava3.subjects.Subject as Relay
import kotlin.jvm.functions.Function1
import app.uimodel.UserProfileUiModel

class OnNextAdapter(target: Relay<*>, private val mode: Int) : i_2(
    1,
    target,
    if (mode != 1) MutableValue::class.java else ErrorObserver::class.java,
    "onNext",
    "onNext(Ljava/lang/Object;)V",
    0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                (receiver as MutableValue<UserProfileUiModel>).onNext(p1 as UserProfileUiModel)
            }
            else -> {
                (receiver as ErrorObserver<Throwable>).onNext(p1 as Throwable)
            }
        }
        // Always returns Unit, so callers get no value back.
        return Unit
    }

}
