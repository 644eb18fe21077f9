/*
 * Row holder for QR payment options: keeps the SimpleTextItemBinding whose label onBindViewHolder
 * sets and puts a click listener on its content layout when built.
 */
package app.payment3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import app.binding.SimpleTextItemBinding;
import app.payout4.SwitchClickListener;

public final class PaymentOptionQrViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the name SwitchClickListener reads it by. */
    public static final int viewType = DEFAULT_VALUE;
    public final SimpleTextItemBinding binding;

    public PaymentOptionQrViewHolder(SimpleTextItemBinding simpleTextItemBinding, n_2 clickHandler) {
        super(simpleTextItemBinding.root);
        this.binding = simpleTextItemBinding;
        // The listener gets this holder, the integer 11 and the adapter's handler; the bank and
        // fallback holders pass 10 and 12 instead.
        simpleTextItemBinding.contentLayout.setOnClickListener(new SwitchClickListener(this, 11, clickHandler));
    }
}
