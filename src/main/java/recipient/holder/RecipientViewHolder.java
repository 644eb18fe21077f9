/*
 * A RecyclerView item holder backed by a DetailItemBinding whose root must be a CardView. The
 * constructor keeps the binding and sets a SwitchClickListener on the root, built from this
 * holder, the value 19 and the given callback, so taps on the card reach that listener.
 */
package recipient.holder;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.nav.visa.OnboardingCallback;
import app.payout4.SwitchClickListener;
import app.ui.binding.DetailItemBinding;

/**
 * List item view holder; forwards clicks on the card to the given callback.
 */
public final class RecipientViewHolder extends ViewHolder {

    public final DetailItemBinding binding;

    /**
     * Static constant 0 shared by all instances.
     */
    public static final int viewType = 0;

    public RecipientViewHolder(DetailItemBinding binding, OnboardingCallback callback) {
        // Throws a ClassCastException if the binding's root is not a CardView.
        super((CardView) binding.root);
        this.binding = binding;
        this.binding.root.setOnClickListener(new SwitchClickListener(this, 19, callback));
    }
}
