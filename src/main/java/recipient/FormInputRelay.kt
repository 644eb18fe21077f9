package recipient

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A behaviour subject that always holds a value (it starts with [initial]), so [value] is never
 * null: the recipient form and payout form inputs of app.recipient.ui.RecipientFormViewModel, which
 * the form's consumers feed as a subject (onNext) and the add-recipient screen as a relay (accept).
 */
class FormInputRelay<T : Any>(initial: T) : Subject<T>() {
    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(initial)

    val value: T get() = subject.value!!

    fun accept(value: T) = subject.onNext(value)

    override fun onNext(t: T) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
