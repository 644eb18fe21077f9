/*
 * Adapts BankAccountConfirmationFragment to the ValueConsumer interface, so one class can back
 * more than one subscription. The callbackId fixed at construction decides in accept what a
 * delivered value means and what the fragment does with it.
 */
package app.wallet.bankaccount;

import android.content.Context;

import com.ralremex.passenger.R;
import com.ralremex.passenger.wallet.ui.bankaccount.confirmation.BankAccountConfirmationFragment;

import app.navigation.actions.NavigationHelper;
import app.reactive.ValueConsumer;
import app.ui.dispatch.NavigateToAction;
import app.ui.input.ViewFragmentUtilsKt;

public final class BankAccountConfirmationCallback implements ValueConsumer {
    public final int callbackId;
    public final BankAccountConfirmationFragment fragment;

    public BankAccountConfirmationCallback(BankAccountConfirmationFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    // 0 shows the error message, any other id moves on to the completion screen
    @Override
    public final void accept(Object obj) {
        int id = this.callbackId;
        BankAccountConfirmationFragment fragment = this.fragment;
        switch (id) {
            case 0:
                // With id 0 the value must be a Throwable, or this cast throws ClassCastException.
                // The toast text is built from it and the fragment's context.
                Throwable th = (Throwable) obj;
                Context requireContext = fragment.requireContext();
                ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(requireContext, th));
                return;
            default:
                // The delivered value is not used on this path; the action leads from
                // bankAccountConfirmationFragment to BankAccountCompletionFragment.
                NavigationHelper.navigateFrom(fragment.getNavigator(), new NavigateToAction(R.id.action_BankAccountConfirmationFragment_to_BankAccountCompletionFragment), R.id.bankAccountConfirmationFragment, null, 4);
                return;
        }
    }
}
