/*
 * Pushes a fixed end value into one of HomeViewModel's state streams when run, undoing what
 * HomeViewModelConsumer with the same action number sets.
 */
package app.home.actions;

import com.ralremex.passenger.ui.main.home.HomeViewModel;

public final class HomeViewModelRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int action;
    public final HomeViewModel viewModel;

    public HomeViewModelRunnable(HomeViewModel homeViewModel, int i) {
        this.action = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void run() {
        HomeViewModel viewModel = this.viewModel;
        // Actions 0 and the default clear wallet balance loading, 1 clears recipient payouts
        // loading, and 2 marks recipient payouts ready.
        switch (this.action) {
            case 0:
                viewModel.isWalletBalanceLoading.onNext(Boolean.FALSE);
                return;
            case 1:
                viewModel.isRecipientPayoutsLoading.onNext(Boolean.FALSE);
                return;
            case 2:
                viewModel.isRecipientPayoutsReady.onNext(Boolean.TRUE);
                return;
            default:
                viewModel.isWalletBalanceLoading.onNext(Boolean.FALSE);
                return;
        }
    }
}
