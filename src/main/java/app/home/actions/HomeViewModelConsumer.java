package app.home.actions;

import com.ralremex.passenger.ui.main.home.HomeViewModel;

/**
 * Marks work as started: loading flags go TRUE and the ready flag goes FALSE.
 * HomeViewModelRunnable with the same action number sets the opposite value.
 */
public final class HomeViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final HomeViewModel viewModel;

    public HomeViewModelConsumer(HomeViewModel homeViewModel, int i) {
        this.action = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        switch (this.action) {
            case 0:
                viewModel.isWalletBalanceLoading.onNext(Boolean.TRUE);
                return;
            case 1:
                viewModel.isRecipientPayoutsLoading.onNext(Boolean.TRUE);
                return;
            case 2:
                viewModel.isRecipientPayoutsReady.onNext(Boolean.FALSE);
                return;
            default:
                viewModel.isWalletBalanceLoading.onNext(Boolean.TRUE);
                return;
        }
    }
}
