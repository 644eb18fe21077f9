package app.reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * Added: the R8-merged RxJava operator the callers build as {@code new DisposableHolder(source, 1, action)};
 * kind 1 is Completable.doFinally(action): the action runs once the completable completes, fails or is disposed.
 */
public final class DisposableHolder extends Completable {
    public final CompletableSource source;
    public final int kind;
    public final Action action;

    public DisposableHolder(CompletableSource source, int kind, Action action) {
        this.source = source;
        this.kind = kind;
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doFinally(action).subscribe(observer);
    }
}
