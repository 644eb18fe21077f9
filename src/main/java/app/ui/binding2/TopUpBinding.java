package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView;

/**
 * Binding of the top-up screen (layout fragment_top_up), written in the style of the bindings beside
 * it: the views TopUpFragment keeps after its lookups. amountInput is the same view as
 * iwtuWalletTopUp, under the name the top-up actions use.
 */
public final class TopUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppEditTextInputLayout aetilTopUpReason;

    @NonNull
    public final AppToolbar atTitle;

    @NonNull
    public final ProgressButton btWalletTopUp;

    @NonNull
    public final InputAmountTitleErrorView iwtuWalletTopUp;

    @NonNull
    public final InputAmountTitleErrorView amountInput;

    @NonNull
    public final RecyclerView rvRecipientTopUpAmount;

    @NonNull
    public final AppCompatTextView tvWalletBalanceAmount;

    /** The balance text view under the name the top-up actions set it by. */
    @NonNull
    public final AppCompatTextView balanceText;

    public TopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppEditTextInputLayout aetilTopUpReason,
            @NonNull AppToolbar atTitle,
            @NonNull ProgressButton btWalletTopUp,
            @NonNull InputAmountTitleErrorView iwtuWalletTopUp,
            @NonNull RecyclerView rvRecipientTopUpAmount,
            @NonNull AppCompatTextView tvWalletBalanceAmount) {
        this.root = rootView;
        this.aetilTopUpReason = aetilTopUpReason;
        this.atTitle = atTitle;
        this.btWalletTopUp = btWalletTopUp;
        this.iwtuWalletTopUp = iwtuWalletTopUp;
        this.amountInput = iwtuWalletTopUp;
        this.rvRecipientTopUpAmount = rvRecipientTopUpAmount;
        this.tvWalletBalanceAmount = tvWalletBalanceAmount;
        this.balanceText = tvWalletBalanceAmount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
