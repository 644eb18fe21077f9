package rxfunctions;

/* The RxJava mapping function (io.reactivex.rxjava3.functions.Function) as the callers in this package name it. */
public interface MapFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
