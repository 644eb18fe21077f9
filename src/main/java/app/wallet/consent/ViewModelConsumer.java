/*
 * Reacts to an Rx subscription by pushing Boolean.TRUE into the view model's termsRelay; it
 * receives that subscription's Disposable but does not keep or use it. ViewModelRunnable pushes
 * Boolean.FALSE into the same relay, so when both are registered on one stream they mark the start
 * and end of its work.
 */
package app.wallet.consent;

import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel;
import kotlin.jvm.internal.Intrinsics;
public final class ViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WalletTermsAndConditionsViewModel viewModel;

    public ViewModelConsumer(WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletTermsAndConditionsViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel = this.viewModel;
        // Both branches have the same effect, so the kind value does not change what reaches the
        // relay.
        switch (kind) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.onNext(Boolean.TRUE);
                return;
            default:
                io.reactivex.rxjava3.disposables.Disposable subscription = (io.reactivex.rxjava3.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.onNext(Boolean.TRUE);
                return;
        }
    }
}
