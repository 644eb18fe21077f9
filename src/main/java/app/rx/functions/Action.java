package app.rx.functions;

/* The RxJava action (io.reactivex.rxjava3.functions.Action) as the callers in this package name it. */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
