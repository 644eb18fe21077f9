package events;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

import org.reactivestreams.Subscriber;

/**
 * The app-wide event stream the callers read (a serialized RxJava PublishProcessor).
 * onNext hands an event to every current subscriber.
 */
public final class EventProcessor<T> extends Flowable<T> {
    private final FlowableProcessor<T> processor = PublishProcessor.<T>create().toSerialized();

    public void onNext(T event) {
        processor.onNext(event);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        processor.subscribe(subscriber);
    }
}
