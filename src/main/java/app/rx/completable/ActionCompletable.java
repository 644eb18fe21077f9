package app.rx.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.Callable;

/**
 * A Completable that runs its source (an Action, Callable or Runnable) on subscribe and completes, or fails with what it throws (Completable.fromAction/fromCallable/fromRunnable).
 * The same merged operator reached under other names (CallableCompletable, operators.ActionCompletable,
 * rx.completable.DeferredCompletable) extends this class.
 * The int is the kind of RxJava's merged operator class that the callers name; the source's own
 * type tells the work apart, so the kind is kept only for reference.
 */
public class ActionCompletable extends Completable {
    public final Object source;
    public final int kind;

    public ActionCompletable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        Object source = this.source;
        Completable work;
        if (source instanceof Action) {
            work = Completable.fromAction((Action) source);
        } else if (source instanceof Callable) {
            work = Completable.fromCallable((Callable<?>) source);
        } else if (source instanceof io.reactivex.rxjava3.functions.Supplier) {
            work = Completable.defer(() -> (CompletableSource) ((io.reactivex.rxjava3.functions.Supplier<?>) source).get());
        } else {
            work = Completable.fromRunnable((Runnable) source);
        }
        work.subscribe(observer);
    }
}
