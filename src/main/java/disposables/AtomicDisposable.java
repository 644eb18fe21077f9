/*
 * Disposable that holds another Disposable in an AtomicReference, so that dispose and isDisposed
 * go through RxJava's DisposableHelper on that reference.
 */
package disposables;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable(AtomicDisposable atomicDisposable) {
        lazySet(atomicDisposable);
    }

    @Override
    public final void dispose() {
        // Atomically swaps in the disposed marker and disposes the previous value, so repeated
        // calls do nothing more.
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
