/*
 * Moves delivery of a flowable's items, completion and error onto a scheduler, and builds a new
 * FlowableObserveOn over the stored source for each subscriber.
 */
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;

import org.reactivestreams.Subscriber;

/**
 * RxJava's FlowableObserveOn (source.observeOn(scheduler, false, bufferSize)) under the name the
 * callers use.
 */
public final class ObserveOnFlowable<T> extends Flowable<T> {
    private final Flowable<T> source;
    private final Scheduler scheduler;
    private final int bufferSize;

    public ObserveOnFlowable(Flowable<T> source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // The false is delayError, so an error can reach the subscriber ahead of items still
        // queued; bufferSize bounds that queue and what is requested upstream.
        new FlowableObserveOn<>(source, scheduler, false, bufferSize).subscribe(subscriber);
    }
}
