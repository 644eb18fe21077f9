/*
 * Keeps one payout row's binding and context, and makes a tap anywhere on the row run type 0 of
 * SwitchClickListener with the given payload.
 */
package app.payout4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import app.ui.binding.PayoutMethodItemBinding;

public final class PayoutMethodViewHolder extends ViewHolder {
    public final PayoutMethodItemBinding binding;
    public final Context context;
    public static final int viewType = 0;

    public PayoutMethodViewHolder(PayoutMethodItemBinding payoutMethodItemBinding, n_2 onSelectPayoutMethod) {
        super(payoutMethodItemBinding.root);
        this.binding = payoutMethodItemBinding;
        Context context = payoutMethodItemBinding.root.getContext();
        // Cached so binding can read string resources without fetching the context each time.
        this.context = context;
        payoutMethodItemBinding.root.setOnClickListener(new SwitchClickListener(this, 0, onSelectPayoutMethod));
    }
}
