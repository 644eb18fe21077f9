/*
 * Holds one list row's binding for WalletItemAdapter, using the binding's root constraint layout
 * as the item view and keeping the adapter as its owner.
 */
package app.announcement.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

import app.adapters.WalletItemAdapter;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {

    public final ListItemBinding binding;

    public static final int viewType = 0;
    public final WalletItemAdapter owner;

    public AnnouncementViewHolder(
        WalletItemAdapter owner,
        ListItemBinding binding
    ) {
        // The root layout given to super becomes itemView, the view that RecyclerView recycles for
        // this holder.
        super(binding.getConstraintLayout());
        this.owner = owner;
        this.binding = binding;
        binding.getConstraintLayout().getContext();
    }
}
