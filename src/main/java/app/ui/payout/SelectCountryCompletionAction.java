/*
 * Completion callback for the country-selection view model, run as an RxJava Action. The type
 * given at construction picks which subject of the shared view model is signalled each time run is
 * called.
 */
package app.ui.payout;

import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;

/**
 * Types 0 and 1 push FALSE to stateSubject, clearing the flag that SelectCountryLoadingObserver
 * sets. Any other type signals finishSavingSubject with kotlin.Unit.INSTANCE instead.
 */
public final class SelectCountryCompletionAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final SelectCountryViewModel viewModel;

    public SelectCountryCompletionAction(SelectCountryViewModel selectCountryViewModel, int i) {
        this.type = i;
        this.viewModel = selectCountryViewModel;
    }

    @Override
    public final void run() {
        int i = this.type;
        SelectCountryViewModel selectCountryViewModel = this.viewModel;
        // Cases 0 and 1 have identical bodies, so the type value only decides between that shared
        // branch and the default one.
        switch (i) {
            case 0:
                selectCountryViewModel.stateSubject.onNext(Boolean.FALSE);
                return;
            case 1:
                selectCountryViewModel.stateSubject.onNext(Boolean.FALSE);
                return;
            default:
                // Unit carries no data, so subscribers of finishSavingSubject learn only that
                // saving has finished.
                selectCountryViewModel.finishSavingSubject.onNext(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
