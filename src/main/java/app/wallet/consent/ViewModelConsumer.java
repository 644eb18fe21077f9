package app.wallet.consent;

import com.ralremex.passenger.wallet.ui.consent.WalletTermsAndConditionsViewModel;
import com.google.android.material.slider.a_2;

/**
 * Each kind runs the same code: any received item, which is otherwise unused, pushes TRUE into
 * termsRelay. ViewModelRunnable pushes FALSE, so the two set and clear the relay.
 */
public final class ViewModelConsumer implements wm.c_2 {
    public final int kind;
    public final WalletTermsAndConditionsViewModel viewModel;

    public ViewModelConsumer(WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletTermsAndConditionsViewModel;
    }

    @Override // wm.c_2
    public final void accept(Object obj) {
        int kind = this.kind;
        WalletTermsAndConditionsViewModel walletTermsAndConditionsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                um.b_2 disposable = (um.b_2) obj;
                a_2.o(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.d(Boolean.TRUE);
                return;
            default:
                um.b_2 subscription = (um.b_2) obj;
                a_2.o(walletTermsAndConditionsViewModel, "this$0");
                walletTermsAndConditionsViewModel.termsRelay.d(Boolean.TRUE);
                return;
        }
    }
}
