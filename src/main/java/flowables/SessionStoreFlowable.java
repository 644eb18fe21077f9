/*
 * Makes subscribing to a flowable, and so the source's own work, start on a scheduler, with a new
 * FlowableSubscribeOn built for each subscriber.
 */
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;

import org.reactivestreams.Subscriber;

/**
 * RxJava's FlowableSubscribeOn (source.subscribeOn(scheduler)) under the name the callers use.
 */
public final class SessionStoreFlowable<T> extends Flowable<T> {
    private final Flowable<T> source;
    private final Scheduler scheduler;

    public SessionStoreFlowable(Flowable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // The true is requestOn, so requests made from another thread are also run on the
        // scheduler's worker.
        new FlowableSubscribeOn<>(source, scheduler, true).subscribe(subscriber);
    }
}
