package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/*
 * A container of disposables (RxJava's CompositeDisposable under the app's name): clear() disposes and
 * forgets the held ones and keeps the bag usable; so does dispose(): the fragments dispose their bag
 * when their view goes (BaseFragment.onDestroyView) and fill it again when a tab is re-attached or a
 * back-stack screen shows its view again, so a disposed bag must take new subscriptions.
 */
public class DisposableBag implements Disposable {

    // Selects which of the merged container classes this is; every kind behaves the same.
    public final int kind;
    private final io.reactivex.rxjava3.disposables.CompositeDisposable delegate =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public DisposableBag(int kind) {
        this.kind = kind;
    }

    public DisposableBag() {
        this(0);
    }

    public final boolean add(Disposable disposable) {
        return delegate.add(disposable);
    }

    /* add as Kotlin's += (RxKotlin's plusAssign on a CompositeDisposable), as EnterPhoneSubmitAction writes it. */
    public final void plusAssign(Disposable disposable) {
        delegate.add(disposable);
    }

    /* The obfuscated name of add, kept for the callers that use it. */
    public final boolean a(Disposable disposable) {
        return delegate.add(disposable);
    }

    public final boolean addAll(Disposable... disposables) {
        return delegate.addAll(disposables);
    }

    public final boolean remove(Disposable disposable) {
        return delegate.remove(disposable);
    }

    public final boolean delete(Disposable disposable) {
        return delegate.delete(disposable);
    }

    public final void clear() {
        delegate.clear();
    }

    public final int size() {
        return delegate.size();
    }

    @Override
    public final void dispose() {
        delegate.clear();
    }

    @Override
    public final boolean isDisposed() {
        return delegate.isDisposed();
    }
}
