package app.ui.payout;

import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;

/**
 * Types 0 and 1 push FALSE to stateSubject, clearing the flag that SelectCountryLoadingObserver
 * sets. Any other type signals finishSavingSubject with jo.l_2.a instead.
 */
public final class SelectCountryCompletionAction implements wm.a_2 {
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
        switch (i) {
            case 0:
                selectCountryViewModel.stateSubject.d(Boolean.FALSE);
                return;
            case 1:
                selectCountryViewModel.stateSubject.d(Boolean.FALSE);
                return;
            default:
                selectCountryViewModel.finishSavingSubject.d(jo.l_2.a);
                return;
        }
    }
}
