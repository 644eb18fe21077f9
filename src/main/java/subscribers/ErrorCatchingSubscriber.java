/*
 * Wraps RxJava's LambdaSubscriber and hands each Reactive Streams signal and each disposal call
 * straight to it, so one object serves as both the subscriber and the Disposable that cancels it.
 * The callbacks are given to the constructor, and it has to be passed to a subscribe call before
 * any signal reaches them.
 */
package subscribers;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import org.reactivestreams.Subscription;

/**
 * RxJava's LambdaSubscriber (what Flowable.subscribe(onNext, onError, onComplete) builds) under the
 * name the callers use; it is also the Disposable of the subscription.
 */
public final class ErrorCatchingSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    private final LambdaSubscriber<T> delegate;

    public ErrorCatchingSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                   Action onComplete, Consumer<? super Subscription> onSubscribe) {
        // The onSubscribe consumer receives the Subscription and is where demand must be
        // requested. No onNext arrives until something is requested.
        delegate = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        delegate.onSubscribe(subscription);
    }

    @Override
    public void onNext(T value) {
        delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void dispose() {
        // Disposing cancels the upstream Subscription, and isDisposed then reports true.
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
