/*
 * Consumes values from RxJava streams for the withdraw confirmation fragment, one instance per
 * stream. Kind 0 writes the dashboard balance into the binding, and kind 1 opens the withdraw
 * receipt for a ticketId. Kind 2 shows or hides the loading dialog using the fragment's dialog
 * config, and every other kind shows the value as an error message built from the fragment's
 * context.
 */
package app.withdraw.callbacks;

import android.content.Context;

import app.ui.binding2.WithdrawConfirmationBinding;

import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.WithdrawConfirmationFragment;

import io.reactivex.rxjava3.functions.Consumer;
import app.wallet.model.WalletDashboardUiModel;
import app.navigation.actions.Navigator;
import app.ui.input.ViewFragmentUtilsKt;

public final class WithdrawConfirmationObserver implements Consumer {
    public final int kind;
    public final WithdrawConfirmationFragment fragment;

    @Override
    public final void accept(Object obj) {
        WithdrawConfirmationFragment fragment = this.fragment;
        // kind selects which of the fragment's observed streams this instance handles
        switch (this.kind) {
            case 0: {
                // Each case casts obj to its stream's type, so pairing an instance with the wrong
                // stream fails with ClassCastException.
                WalletDashboardUiModel model = (WalletDashboardUiModel) obj;
                ((WithdrawConfirmationBinding) fragment.getBinding()).balanceText.setText(model.getBalance());
                break;
            }
            case 1: {
                String ticketId = (String) obj;
                Navigator navigator = fragment.navigator;
                // The transaction type is fixed to WITHDRAW, and the ticketId from the stream is
                // passed through unchanged.
                navigator.openReceipt(ticketId, WalletTransactionType.WITHDRAW, false);
                break;
            }
            case 2: {
                Boolean loading = (Boolean) obj;
                ViewFragmentUtilsKt.showLoading(fragment, loading,
                        (LoadingProgressDialogFragment.DialogConfig) fragment.loadingDialogConfig.getValue());
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, so its stream must emit Throwable values.
            default: {
                Throwable error = (Throwable) obj;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the error arrives.
                Context context = fragment.requireContext();
                ViewFragmentUtilsKt.showError(fragment, com.bumptech.glide.e_2.p(context, error));
                break;
            }
        }
    }

    public WithdrawConfirmationObserver(WithdrawConfirmationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
