/*
 * Holds the binding for one bank payment option row. At construction it makes the whole row
 * clickable through a SwitchClickListener that gets this holder and the given callback.
 */
package ui.wallet.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.visa.OnboardingCallback;
import app.payout4.SwitchClickListener;
import app.ui.binding.ActivityNotificationBinding;

public final class PaymentBankViewHolder extends RecyclerView.ViewHolder {
    public static final int bankViewType = 0;
    public final ActivityNotificationBinding binding;

    /**
     * Create new [PaymentBankViewHolder], which displays [R.layout.item_wallet_payment_option_bank] view
     * with apps data.
     */
    public PaymentBankViewHolder(ActivityNotificationBinding binding, final OnboardingCallback onClick) {
        super(binding.root);
        this.binding = binding;

        // The listener is set once here and not on bind, so a recycled holder keeps the same
        // callback.
        ConstraintLayout itemView = (ConstraintLayout) binding.container;
        itemView.setOnClickListener(new SwitchClickListener(this, 24, onClick));
    }
}
