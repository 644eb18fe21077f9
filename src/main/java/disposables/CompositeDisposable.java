package disposables;

/* The disposable container the fragment and dialog bases hold (see DisposableBag). */
public final class CompositeDisposable extends DisposableBag {

    public CompositeDisposable(int kind) {
        super(kind);
    }

    public CompositeDisposable() {
        super(0);
    }
}
