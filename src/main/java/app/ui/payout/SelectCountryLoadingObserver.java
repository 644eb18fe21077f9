/*
 * Subscription callback for the country-selection view model. On receiving the Disposable it
 * pushes TRUE to stateSubject, and SelectCountryCompletionAction later pushes FALSE to the same
 * subject.
 */
package app.ui.payout;

import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;

public final class SelectCountryLoadingObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final SelectCountryViewModel viewModel;

    public SelectCountryLoadingObserver(SelectCountryViewModel selectCountryViewModel, int i) {
        this.type = i;
        this.viewModel = selectCountryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        SelectCountryViewModel selectCountryViewModel = this.viewModel;
        // Both branches push TRUE, so the type value does not change the outcome; obj must still
        // be a Disposable or the cast fails before anything is emitted.
        switch (i) {
            case 0: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                selectCountryViewModel.stateSubject.onNext(Boolean.TRUE);
                return;
            }
            default: {
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                selectCountryViewModel.stateSubject.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
