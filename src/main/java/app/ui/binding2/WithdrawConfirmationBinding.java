/*
 * Builds a binding for the withdraw confirmation layout. inflate creates the view tree and
 * optionally attaches it. bind looks up the nine required children by id, throws if any is absent,
 * and passes them with the root to the constructor. The result gives the confirmation fragment
 * direct fields for the toolbar, the cancel and confirm buttons, the rate detail view, and the
 * balance, account and amount texts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.wallet.ui.custom.RateDetail;

/**
 * Binding of the withdraw confirmation screen (layout fragment_withdraw_confirmation), written in the style of
 * the bindings beside it. balanceText is the same view as tvWalletBalanceAmount, under the name its handlers use.
 */
public final class WithdrawConfirmationBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atTitle;
    public final AppCompatButton btTransferCancel;
    public final AppCompatButton btTransferConfirm;
    /**
     * A custom RateDetail view taken whole. Its inner views are reached through its own API, not
     * through fields here.
     */
    public final RateDetail clWithdrawPaymentRateDetail;
    public final AppCompatTextView tvWalletBalanceAmount;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView tvWithdrawPaymentAccountName;
    public final AppCompatTextView tvWithdrawPaymentAccountNumber;
    public final AppCompatTextView tvWithdrawPaymentAmount;
    public final AppCompatTextView tvWithdrawPaymentRecipientAmount;

    /**
     * Stores the views as passed, with no checks. bind is the path that guarantees none are null.
     */
    public WithdrawConfirmationBinding(ConstraintLayout root, AppToolbar atTitle, AppCompatButton btTransferCancel, AppCompatButton btTransferConfirm, RateDetail clWithdrawPaymentRateDetail, AppCompatTextView tvWalletBalanceAmount, AppCompatTextView tvWithdrawPaymentAccountName, AppCompatTextView tvWithdrawPaymentAccountNumber, AppCompatTextView tvWithdrawPaymentAmount, AppCompatTextView tvWithdrawPaymentRecipientAmount) {
        this.root = root;
        this.atTitle = atTitle;
        this.btTransferCancel = btTransferCancel;
        this.btTransferConfirm = btTransferConfirm;
        this.clWithdrawPaymentRateDetail = clWithdrawPaymentRateDetail;
        this.tvWalletBalanceAmount = tvWalletBalanceAmount;
        this.balanceText = tvWalletBalanceAmount;
        this.tvWithdrawPaymentAccountName = tvWithdrawPaymentAccountName;
        this.tvWithdrawPaymentAccountNumber = tvWithdrawPaymentAccountNumber;
        this.tvWithdrawPaymentAmount = tvWithdrawPaymentAmount;
        this.tvWithdrawPaymentRecipientAmount = tvWithdrawPaymentRecipientAmount;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static WithdrawConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflater can still derive layout params from parent.
        // A null parent is accepted here.
        View view = inflater.inflate(R.layout.fragment_withdraw_confirmation, parent, false);
        // Attaching is done by hand and requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WithdrawConfirmationBinding bind(View view) {
        // Lookups search beneath view for each id. A miss yields null, and a view of another type
        // fails with ClassCastException at this assignment.
        AppToolbar atTitle = ViewBindings.findChildViewById(view, R.id.atTitle);
        AppCompatButton btTransferCancel = ViewBindings.findChildViewById(view, R.id.btTransferCancel);
        AppCompatButton btTransferConfirm = ViewBindings.findChildViewById(view, R.id.btTransferConfirm);
        RateDetail clWithdrawPaymentRateDetail = ViewBindings.findChildViewById(view, R.id.clWithdrawPaymentRateDetail);
        AppCompatTextView tvWalletBalanceAmount = ViewBindings.findChildViewById(view, R.id.tvWalletBalanceAmount);
        AppCompatTextView tvWithdrawPaymentAccountName = ViewBindings.findChildViewById(view, R.id.tvWithdrawPaymentAccountName);
        AppCompatTextView tvWithdrawPaymentAccountNumber = ViewBindings.findChildViewById(view, R.id.tvWithdrawPaymentAccountNumber);
        AppCompatTextView tvWithdrawPaymentAmount = ViewBindings.findChildViewById(view, R.id.tvWithdrawPaymentAmount);
        AppCompatTextView tvWithdrawPaymentRecipientAmount = ViewBindings.findChildViewById(view, R.id.tvWithdrawPaymentRecipientAmount);
        // Checks run in the order the views are declared, so only the first absent one is named.
        // For example, if both btTransferConfirm and tvWithdrawPaymentAmount are missing, missing
        // is "btTransferConfirm".
        String missing = atTitle == null ? "atTitle" : btTransferCancel == null ? "btTransferCancel" : btTransferConfirm == null ? "btTransferConfirm" : clWithdrawPaymentRateDetail == null ? "clWithdrawPaymentRateDetail" : tvWalletBalanceAmount == null ? "tvWalletBalanceAmount" : tvWithdrawPaymentAccountName == null ? "tvWithdrawPaymentAccountName" : tvWithdrawPaymentAccountNumber == null ? "tvWithdrawPaymentAccountNumber" : tvWithdrawPaymentAmount == null ? "tvWithdrawPaymentAmount" : tvWithdrawPaymentRecipientAmount == null ? "tvWithdrawPaymentRecipientAmount" : null;
        if (missing != null) {
            // Nothing partial is returned: any absent view ends binding with this
            // NullPointerException and its message.
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root is cast, not looked up, so view must itself be a ConstraintLayout. balanceText
        // is then set from the same tvWalletBalanceAmount argument.
        return new WithdrawConfirmationBinding((ConstraintLayout) view, atTitle, btTransferCancel, btTransferConfirm, clWithdrawPaymentRateDetail, tvWalletBalanceAmount, tvWithdrawPaymentAccountName, tvWithdrawPaymentAccountNumber, tvWithdrawPaymentAmount, tvWithdrawPaymentRecipientAmount);
    }

}
