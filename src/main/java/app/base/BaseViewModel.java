package app.base;

import androidx.lifecycle.z0_2;

import rx.Disposable;
import rx.DisposableBag;

public abstract class BaseViewModel extends z0_2 {

    public final DisposableBag disposables = new DisposableBag(0);

    @Override
    public void i() {
        // Clears every disposable added through addDisposable.
        disposables.clear();
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

}
