/*
 * Row holder for bank payment options: keeps the NestedItemBinding that onBindViewHolder fills and
 * puts a click listener on the binding's content layout when built.
 */
package app.payment3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import app.binding.NestedItemBinding;
import app.payout4.SwitchClickListener;

public final class PaymentOptionBankViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the name SwitchClickListener reads it by. */
    public static final int viewType = DEFAULT_VALUE;
    public final NestedItemBinding binding;

    public PaymentOptionBankViewHolder(NestedItemBinding nestedItemBinding, n_2 clickHandler) {
        super(nestedItemBinding.root);
        this.binding = nestedItemBinding;
        // The listener gets this holder, the integer 10 and the adapter's handler; the QR and
        // fallback holders pass 11 and 12 instead.
        nestedItemBinding.contentLayout.setOnClickListener(new SwitchClickListener(this, 10, clickHandler));
    }
}
