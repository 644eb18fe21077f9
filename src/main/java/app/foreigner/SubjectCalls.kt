package app.foreigner

import io.reactivex.rxjava3.subjects.Subject

// NavigationDispatchLambda fires its view models' event subjects with `call(value)`
// (the single-event style); here that is the subject's onNext.
fun <T : Any> Subject<T>.call(value: T) = onNext(value)
