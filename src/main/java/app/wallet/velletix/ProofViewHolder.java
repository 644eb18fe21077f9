/*
 * Holds one proof row for VelleTixAdapter: the binding's firstView is the remove button and its
 * secondView is the image the adapter loads. The constructor attaches an ActionClickListener tied
 * to this holder to the remove button once per holder, not on each bind.
 */
package app.wallet.velletix;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ActionClickListener;
import app.velletix.VelleTixListener;
import app.ui.binding.ContainerItemBinding;

public final class ProofViewHolder extends RecyclerView.ViewHolder {
    public final ContainerItemBinding binding;
    public final ItemClickHandler listener;

    public ProofViewHolder(ContainerItemBinding binding, ItemClickHandler listener) {
        super(binding.getConstraintLayout());
        this.binding = binding;
        this.listener = listener;
        ((AppCompatImageButton) binding.firstView).setOnClickListener(new ActionClickListener(this, 8));
    }

    /** The adapter's view type of this holder (VelleTixAdapter: type 1 builds it). */
    public static final int VIEW_TYPE_PROOF = 1;
}
