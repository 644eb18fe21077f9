package app.wallet.velletix;

import androidx.recyclerview.widget.RecyclerView;

import app.velletix.VelleTixListener;
import app.ui.binding.ListItemBinding;

/**
 * Holder for the add-proof tile; its click listener is attached on bind, not here.
 */
public final class AddProofViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public final ItemClickHandler listener;

    public AddProofViewHolder(ListItemBinding binding, ItemClickHandler listener) {
        super(binding.getConstraintLayout());
        this.binding = binding;
        this.listener = listener;
    }

    /** The adapter's view type of this holder (VelleTixAdapter: any type other than 1). */
    public static final int VIEW_TYPE_ADD = 0;
}
