/*
 * Pushes a fixed start value into one of HomeViewModel's state streams on each call and ignores
 * the emitted value. It can be used both as an Rx consumer and as a Kotlin function.
 */
package app.home.actions;

import com.ralremex.passenger.ui.main.home.HomeViewModel;

public final class HomeViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int action;
    public final HomeViewModel viewModel;

    public HomeViewModelConsumer(HomeViewModel homeViewModel, int i) {
        this.action = i;
        this.viewModel = homeViewModel;
    }

    /** The same action as a result callback (HomeViewModel subscribes with it). */
    @Override
    public final kotlin.Unit invoke(Object obj) {
        accept(obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void accept(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        // Actions 0 and the default mark the wallet balance as loading, 1 marks recipient payouts
        // as loading, and 2 marks them not ready. HomeViewModelRunnable with the same number emits
        // the opposite value.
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
