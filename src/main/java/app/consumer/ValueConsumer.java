package app.consumer;

/* The RxJava consumer (io.reactivex.rxjava3.functions.Consumer) as the callers in this package name it. */
public interface ValueConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
