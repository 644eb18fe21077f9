package app.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * Added: the R8-merged RxJava operator the callers build as {@code new DisposableHolder(source, 1, action)};
 * kind 1 is Single.doFinally(action): the action runs once the single succeeds, fails or is disposed.
 */
public final class DisposableHolder<T> extends Single<T> {
    public final SingleSource<T> source;
    public final int kind;
    public final Action action;

    public DisposableHolder(SingleSource<T> source, int kind, Action action) {
        this.source = source;
        this.kind = kind;
        this.action = action;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doFinally(action).subscribe(observer);
    }
}
