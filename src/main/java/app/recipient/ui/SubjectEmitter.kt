package app.recipient.ui

import io.reactivex.rxjava3.subjects.Subject

/** Emits each value it receives on the subject (an onSuccess/onNext callback that feeds a subject). */
class SubjectEmitter<T : Any>(private val subject: Subject<T>) : (T) -> Unit {
    override fun invoke(value: T) = subject.onNext(value)
}
