/*
 * Subscribes an RxJava Single, Observable, Flowable, Maybe or Completable with optional Kotlin
 * lambda handlers and returns the Disposable the library produces. Every public overload reduces
 * to one of five private helpers, s, o, f, m and c, one per source type. Each helper adapts the
 * nullable lambdas through toConsumer, toErrorConsumer and toAction before calling the library's
 * own subscribe. For a given source type and parameter list, every public name reaches the same
 * helper with the same arguments, so the names are interchangeable. The object keeps no state
 * between calls.
 */
package app.util2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/*
 * Subscribe helpers (RxKotlin's subscribeBy under the names the callers use): an error handler and a
 * value / completion handler, either may be null (then the default: errors go to RxJavaPlugins).
 * The four-argument forms ending in an Int take the defaults mask of the Kotlin default-argument call.
 */
object ObservableUtils {


    /**
     * A null callback becomes a consumer that accepts and drops each item, so a subscription
     * without a value handler still drains the source. A non-null callback is invoked and whatever
     * it returns is thrown away. That is why the parameter type allows any result: a lambda ending
     * in list.add(it), which returns a Boolean, still fits.
     */
    @JvmStatic
    fun <T : Any> toConsumer(onNext: ((T) -> Any?)?): Consumer<T> =
        if (onNext == null) Consumer { } else Consumer { onNext(it) }

    /**
     * With no handler, each error goes to RxJavaPlugins.onError. If an error handler was installed
     * through RxJavaPlugins.setErrorHandler, that handler receives the throwable. Otherwise the
     * throwable is printed and handed to the current thread's uncaught-exception handler. A
     * supplied handler takes the error instead, and its return value is dropped.
     */
    @JvmStatic
    fun toErrorConsumer(onError: ((Throwable) -> Any?)?): Consumer<Throwable> =
        if (onError == null) Consumer { RxJavaPlugins.onError(it) } else Consumer { onError(it) }

    /**
     * Null becomes an action that does nothing; the overloads without an onComplete parameter rely
     * on this when they pass null. A non-null callback runs once, when the source completes, and
     * its result is dropped.
     */
    @JvmStatic
    fun toAction(onComplete: (() -> Any?)?): Action =
        if (onComplete == null) Action { } else Action { onComplete() }

    /**
     * A Single ends with exactly one success or one error, so only those two handlers exist and
     * the library's two-consumer subscribe is used. Example: Single.just(5) with an onSuccess that
     * prints its argument prints 5 once. Single.error(e) with onError null sends e to
     * RxJavaPlugins.onError.
     */
    private fun <T : Any> s(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable =
        source.subscribe(toConsumer(onSuccess), toErrorConsumer(onError))

    /**
     * The handlers are passed in RxJava's order (next, error, complete), which differs from this
     * helper's own parameter order. Each item reaches onNext, and afterwards at most one of
     * onError or onComplete runs. Disposing the returned Disposable stops any further callbacks.
     */
    private fun <T : Any> o(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable =
        source.subscribe(toConsumer(onNext), toErrorConsumer(onError), toAction(onComplete))

    /**
     * The consumer-based Flowable.subscribe requests an unbounded number of items from upstream,
     * so backpressure never slows emission on this path. Each item still goes through toConsumer,
     * so a null onNext drops items as they arrive.
     */
    private fun <T : Any> f(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable =
        source.subscribe(toConsumer(onNext), toErrorConsumer(onError), toAction(onComplete))

    /**
     * A Maybe ends in one of three ways: a value goes to onSuccess, an empty finish goes to
     * onComplete, and a failure goes to onError. Exactly one of these fires. Example:
     * Maybe.empty() subscribed with only onSuccess runs no handler at all, because onComplete
     * arrives as null and toAction turns it into a no-op.
     */
    private fun <T : Any> m(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable =
        source.subscribe(toConsumer(onSuccess), toErrorConsumer(onError), toAction(onComplete))

    /**
     * Completable.subscribe takes the completion action first and the error consumer second, the
     * opposite of this helper's parameter order. A Completable carries no value, so only
     * completion or failure can be observed.
     */
    private fun c(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?): Disposable =
        source.subscribe(toAction(onComplete), toErrorConsumer(onError))

    /**
     * The default arguments let Kotlin callers leave out trailing handlers. There is no
     * JvmOverloads, so Java sees only the full signature and passes null for a handler it leaves
     * out; null then reaches the same fallback that an omitted argument would.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    /**
     * This form passes null to o for onComplete, so the end of the stream is not reported to the
     * caller. A caller that needs to know when an Observable finishes uses the four-argument
     * overload that takes onComplete.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    /**
     * Same shape as the Observable form above. With a Flowable, the only difference is the
     * unbounded request made inside the library's subscribe.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    /**
     * With onComplete passed as null, an empty Maybe and a Maybe disposed before it finishes look
     * the same to the caller: no handler runs in either case.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    /**
     * For a Completable the second handler is the completion callback itself. Unlike the
     * value-carrying forms, nothing is dropped here when both handlers are given.
     */
    @JvmStatic
    fun subscribe(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * Takes an RxJava Action instead of a Kotlin function, so Java callers can pass an Action
     * directly. The trailing lambda fills c's onComplete parameter and calls run. Action.run
     * declares Throwable; the wrapper compiles because Kotlin does not check exceptions, and
     * whatever run throws leaves the wrapper unchanged.
     */
    @JvmStatic
    fun subscribe(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    /**
     * Example for this Single shape: with both handlers null, a Single that succeeds with 7 has
     * its value dropped by the empty consumer, and a Single that fails sends its error to
     * RxJavaPlugins.onError. With onSuccess set, the same Single calls it once with 7.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribe(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribe(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    /**
     * A Maybe that finishes empty produces no callback through this shape, since m receives null
     * for onComplete. Only a value or an error is observed.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    /**
     * For a Completable both handlers are forwarded. Completion runs onComplete, and failure runs
     * onError, or the global hook when onError is null.
     */
    @JvmStatic
    fun subscribe(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    /**
     * These three forms are the only ones that pass a caller's onComplete for an Observable, a
     * Flowable or a Maybe. Example: Observable.just(1, 2) calls onNext with 1, then with 2, then
     * onComplete once; onError never runs.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    /**
     * Flowable.range(1, 3) through this form calls onNext with 1, 2 and 3 and then onComplete.
     * Because the request is unbounded, all three are delivered as soon as upstream emits them.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    /**
     * For a Maybe the middle callback is the empty case. Maybe.just("a") calls onSuccess with "a"
     * and skips onComplete, while Maybe.empty() calls only onComplete.
     */
    @JvmStatic
    fun <T : Any> subscribe(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Each subscribeBy overload matches the subscribe overload with the same parameter list and
     * calls the same helper, so moving a call between the two names changes nothing. Example:
     * subscribeBy on a Single with both handlers omitted succeeds silently and reports any failure
     * to RxJavaPlugins.onError.
     */
    @JvmStatic
    fun <T : Any> subscribeBy(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeBy(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * onComplete is a non-null Kotlin parameter here. A Java caller passing null therefore gets a
     * NullPointerException at the call itself, rather than the no-op that a null function-typed
     * handler would give.
     */
    @JvmStatic
    fun subscribeBy(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeBy(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeBy(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeBy(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * In this set, as in the others, the defaults are the only fallback logic. A null onError
     * means the global hook, and a null value or completion handler means that signal is dropped;
     * nothing else differs from subscribe.
     */
    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeByDefaults(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * A Kotlin lambda argument resolves to the function-typed overload above. This one is chosen
     * when the argument's static type is Action.
     */
    @JvmStatic
    fun subscribeByDefaults(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeByDefaults(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeByDefaults(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * This set covers all five source types, and overload resolution picks the helper from the
     * static type of source. A Single passed here still goes to s with onSuccess, and only the
     * Completable forms reach c.
     */
    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeCompletable(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * Completable.complete() through this form runs the Action once. Completable.error(e) skips
     * the Action and reaches onError, or RxJavaPlugins.onError when onError is null.
     */
    @JvmStatic
    fun subscribeCompletable(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeCompletable(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeCompletable(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Example: an Observable that emits three items and completes, subscribed through this
     * three-argument form with both handlers, calls onNext three times. Nothing more happens at
     * the end, because its completion goes to the no-op made by toAction(null).
     */
    @JvmStatic
    fun <T : Any> subscribeObservable(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeObservable(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeObservable(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeObservable(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    /**
     * With Observable.empty(), this form calls onComplete at once and never calls onNext.
     */
    @JvmStatic
    fun <T : Any> subscribeObservable(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeObservable(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Errors are handled exactly as in subscribe. With onError null, they go to
     * RxJavaPlugins.onError; with a handler, the handler receives them and its result is ignored.
     */
    @JvmStatic
    fun <T : Any> subscribeSafely(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeSafely(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeSafely(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeSafely(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    /**
     * Observable.error(e) through this form calls only onError, with e. onNext and onComplete
     * never run.
     */
    @JvmStatic
    fun <T : Any> subscribeSafely(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeSafely(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Every source type is accepted here, not only Single. A Maybe passed to this form runs m with
     * onComplete null, so Maybe.just(2) reaches onSuccess with 2, while an empty Maybe gives no
     * callback.
     */
    @JvmStatic
    fun <T : Any> subscribeSingle(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeSingle(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeSingle(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeSingle(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeSingle(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * The returned Disposable belongs to the caller. Disposing it before the source finishes
     * cancels the upstream subscription and stops further handler calls. Dropping it without
     * disposing leaves the subscription running until the source ends.
     */
    @JvmStatic
    fun <T : Any> subscribeTo(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeTo(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeTo(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeTo(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeTo(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    /**
     * Flowable.empty() through this form calls only onComplete. An error from the Flowable instead
     * goes to onError, and onComplete is never called after it.
     */
    @JvmStatic
    fun <T : Any> subscribeTo(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeTo(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Unlike the library's own subscribeWith, which takes an observer and returns that observer,
     * these methods take lambdas and return the Disposable produced by the helper.
     */
    @JvmStatic
    fun <T : Any> subscribeWith(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWith(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeWith(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeWith(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWith(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWith(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * From Java, each handler is a kotlin.jvm.functions Function1 or Function0 whose return value
     * is ignored. A Java lambda may therefore return Unit.INSTANCE or null.
     */
    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithCallbacks(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeWithCallbacks(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithCallbacks(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Giving onError but no value handler is a valid shape. The subscription then exists only to
     * observe failure, and emitted values go to the empty consumer.
     */
    @JvmStatic
    fun <T : Any> subscribeWithError(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithError(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeWithError(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithError(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithError(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Handlers run on whatever thread the source signals on; nothing here adds a scheduler. A
     * handler that must run on a particular thread needs the source switched to that thread before
     * it is passed in.
     */
    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithHandlers(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeWithHandlers(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithHandlers(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithHandlers(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * The stream's value is not returned by these methods; the only return value is the
     * Disposable. Any value must be taken inside onSuccess or onNext.
     */
    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithResult(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun subscribeWithResult(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithResult(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithResult(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Subscribes once, through the same helpers as subscribe. Nothing here subscribes again after
     * an error, so onError, or the global hook, receives the final signal.
     */
    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithRetry(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * The Action runs only on successful completion. After an error it is never run, and the error
     * takes the onError path described for toErrorConsumer.
     */
    @JvmStatic
    fun subscribeWithRetry(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun subscribeWithRetry(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> subscribeWithRetry(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Items are not gathered into a container. Each one goes to onNext as it arrives, and the
     * caller receives only the Disposable.
     */
    @JvmStatic
    fun <T : Any> collect(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> collect(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> collect(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> collect(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun collect(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * The Action bridge works here exactly as in the subscribe set: c receives a lambda that calls
     * run.
     */
    @JvmStatic
    fun collect(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> collect(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> collect(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> collect(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> collect(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun collect(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> collect(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> collect(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> collect(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Each overload takes a single source and subscribes to it with the given handlers, exactly
     * like subscribe with the same parameter list.
     */
    @JvmStatic
    fun <T : Any> combineChanges(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> combineChanges(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> combineChanges(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> combineChanges(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun combineChanges(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun combineChanges(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> combineChanges(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> combineChanges(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> combineChanges(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> combineChanges(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun combineChanges(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> combineChanges(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> combineChanges(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> combineChanges(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * One source in, one subscription out; no sources are combined in this set. Each overload
     * calls the same helper as subscribe with the same parameter list.
     */
    @JvmStatic
    fun <T : Any> merge(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> merge(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> merge(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> merge(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun merge(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun merge(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> merge(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> merge(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> merge(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> merge(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun merge(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> merge(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> merge(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> merge(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)

    /**
     * Same fourteen shapes again. Like every other overload in the object, these subscribe at
     * once, so a cold source starts its work at the moment of the call.
     */
    @JvmStatic
    fun <T : Any> suspendWallet(source: Single<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Observable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Flowable<T>, onError: ((Throwable) -> Any?)? = null, onNext: ((T) -> Any?)? = null): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Maybe<T>, onError: ((Throwable) -> Any?)? = null, onSuccess: ((T) -> Any?)? = null): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun suspendWallet(source: Completable, onError: ((Throwable) -> Any?)? = null, onComplete: (() -> Any?)? = null): Disposable = c(source, onError, onComplete)

    /**
     * A Java caller holding an Action reaches this overload. The Action is run once when the
     * Completable completes.
     */
    @JvmStatic
    fun suspendWallet(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: Action): Disposable = c(source, onError) { onComplete.run() }

    @JvmStatic
    fun <T : Any> suspendWallet(source: Single<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = s(source, onError, onSuccess)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Observable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = o(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onNext: ((T) -> Any?)?, mask: Int): Disposable = f(source, onError, null, onNext)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onSuccess: ((T) -> Any?)?, mask: Int): Disposable = m(source, onError, null, onSuccess)

    @JvmStatic
    fun suspendWallet(source: Completable, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, mask: Int): Disposable = c(source, onError, onComplete)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Observable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = o(source, onError, onComplete, onNext)

    @JvmStatic
    fun <T : Any> suspendWallet(source: Flowable<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onNext: ((T) -> Any?)?): Disposable = f(source, onError, onComplete, onNext)

    /**
     * Maybe.error(e) through this form calls onError with e only. If onError is null, e goes to
     * RxJavaPlugins.onError even when onComplete and onSuccess were given.
     */
    @JvmStatic
    fun <T : Any> suspendWallet(source: Maybe<T>, onError: ((Throwable) -> Any?)?, onComplete: (() -> Any?)?, onSuccess: ((T) -> Any?)?): Disposable = m(source, onError, onComplete, onSuccess)
}
