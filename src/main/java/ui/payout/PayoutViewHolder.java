/*
 * Keeps a payout row's binding, the adapter that created it and the root view's context. The
 * binding root becomes itemView, and onBindViewHolder reads the selection state through adapter.
 */
package ui.payout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.PayoutMethodItemBinding;

public final class PayoutViewHolder extends ViewHolder {

    public final PayoutMethodAdapter adapter;
    public final PayoutMethodItemBinding binding;
    public final Context context;

    public PayoutViewHolder(PayoutMethodAdapter payoutMethodAdapter, PayoutMethodItemBinding payoutMethodItemBinding) {
        super(payoutMethodItemBinding.root);
        this.adapter = payoutMethodAdapter;
        this.binding = payoutMethodItemBinding;
        this.context = payoutMethodItemBinding.root.getContext();
    }
}
