package app.wallet.consent;

import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel;
import com.google.android.material.slider.a_2;

/**
 * Counterpart of ViewModelConsumer: every kind pushes FALSE into termsRelay, so after run the
 * relay's latest value is false.
 */
public final class ViewModelRunnable implements wm.a_2 {
    public final int kind;
    public final WalletTermsAndConditionsViewModel viewModel;

    public ViewModelRunnable(WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletTermsAndConditionsViewModel;
    }

    @Override // wm.a_2
    public final void run() {
        int kind = this.kind;
        WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                a_2.o(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.d(Boolean.FALSE);
                return;
            default:
                a_2.o(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.d(Boolean.FALSE);
                return;
        }
    }
}
