/*
 * Holds one wallet transaction row's binding and item-click callback;
 * WalletTransactionHistoryAdapter fills the binding's views in onBindViewHolder.
 */
package app.wallet;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdvancedCheckRateBinding;
import kotlin.jvm.functions.Function1;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_TRANSACTION = 0;
    public final AdvancedCheckRateBinding binding;
    /**
     * Passed in from the adapter's own callback and kept for the row's click listener.
     */
    public final Function1 onItemClicked;

    public TransactionViewHolder(AdvancedCheckRateBinding advancedCheckRateBinding, Function1 function1) {
        super(advancedCheckRateBinding.rootLayout);
        this.binding = advancedCheckRateBinding;
        this.onItemClicked = function1;
    }
}
