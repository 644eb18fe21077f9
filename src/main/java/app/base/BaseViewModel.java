/*
 * Ties subscriptions to the ViewModel's lifetime: addDisposable puts each one in the bag, and
 * onCleared clears them all together.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableBag;

public abstract class BaseViewModel extends ViewModel {

    public final DisposableBag disposables = new DisposableBag(0);

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

}
