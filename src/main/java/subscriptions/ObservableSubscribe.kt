package subscriptions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Subscribes [onNext] and [onError] to [source] and returns the
 * subscription, in the function form the camera setup task calls.
 */
fun <T : Any> subscribeObservable(source: Observable<T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    source.subscribe(onNext, onError)
