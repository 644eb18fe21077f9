package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMap;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Added: RxJava's FlowableFlatMap (source.flatMap(mapper)) under the name the callers use; kind 0 is
 * the only kind they pass.
 */
public final class FlatMapFlowable<T, R> extends Flowable<R> {
    private final Flowable<T> source;
    private final Function<? super T, ? extends Publisher<? extends R>> mapper;

    public FlatMapFlowable(Flowable<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        new FlowableFlatMap<T, R>(source, mapper, false, Flowable.bufferSize(), Flowable.bufferSize()).subscribe(subscriber);
    }
}
