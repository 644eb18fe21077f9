/*
 * Runs as an Rx Action that pushes Boolean.FALSE into the view model's termsRelay, the counterpart
 * of ViewModelConsumer's TRUE. A relay observer therefore sees the flag drop once the action
 * fires.
 */
package app.wallet.consent;

import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel;
import kotlin.jvm.internal.Intrinsics;
public final class ViewModelRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final WalletTermsAndConditionsViewModel viewModel;

    public ViewModelRunnable(WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletTermsAndConditionsViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int kind = this.kind;
        WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Whatever the kind, the relay gets FALSE; checkNotNullParameter throws before the
                // push if the view model reference is null.
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.onNext(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.onNext(Boolean.FALSE);
                return;
        }
    }
}
