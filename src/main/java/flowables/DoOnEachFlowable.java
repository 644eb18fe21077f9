package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableDoOnEach;

import org.reactivestreams.Subscriber;

/**
 * RxJava's FlowableDoOnEach (doOnNext/doOnError/doOnComplete/doAfterTerminate) under the name
 * the callers use.
 */
public final class DoOnEachFlowable<T> extends Flowable<T> {
    private final Flowable<T> source;
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private final Action onAfterTerminate;

    public DoOnEachFlowable(Flowable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                            Action onComplete, Action onAfterTerminate) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        new FlowableDoOnEach<>(source, onNext, onError, onComplete, onAfterTerminate).subscribe(subscriber);
    }
}
