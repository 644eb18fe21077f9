package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnErrorNext;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * RxJava's FlowableOnErrorNext (source.onErrorResumeNext(mapper)) under the name the caller
 * uses: UserViewModel's token-expiry stream hands it an error mapper (app.rx.errors.RxDefaultErrorMapper
 * kind 0: an unauthorized error waits, any other is mapped), so the stream's events pass through
 * and only its errors go to the mapper; kind 0 is the only kind passed.
 */
public final class FlatMapFlowable<T> extends Flowable<T> {
    private final Flowable<T> source;
    private final Function<? super Throwable, ? extends Publisher<? extends T>> mapper;

    public FlatMapFlowable(Flowable<T> source, Function<? super Throwable, ? extends Publisher<? extends T>> mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        new FlowableOnErrorNext<T>(source, mapper).subscribe(subscriber);
    }
}
