package app.ui.payout;

import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;

/**
 * Called with the subscription's disposable. Both type values push TRUE to stateSubject, marking
 * the start of loading.
 */
public final class SelectCountryLoadingObserver implements wm.c_2 {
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
        switch (i) {
            case 0: {
                um.b_2 disposable = (um.b_2) obj;
                selectCountryViewModel.stateSubject.d(Boolean.TRUE);
                return;
            }
            default: {
                um.b_2 disposable2 = (um.b_2) obj;
                selectCountryViewModel.stateSubject.d(Boolean.TRUE);
                return;
            }
        }
    }
}
