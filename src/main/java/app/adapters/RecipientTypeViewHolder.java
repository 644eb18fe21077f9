/*
 * Holds the binding of one recipient-type row and, at creation, attaches a click listener to the
 * row root.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.n_2;

import app.payout4.SwitchClickListener;
import app.ui.binding.ActivityNotificationBinding;

public final class RecipientTypeViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ActivityNotificationBinding binding;

    public RecipientTypeViewHolder(ActivityNotificationBinding binding, n_2 onClickListener) {
        super(binding.root);
        this.binding = binding;
        // The listener is set once when the holder is built and gets this holder, kind 1 and the
        // given handler, so binding a new item never needs to reattach it.
        binding.root.setOnClickListener(new SwitchClickListener(this, 1, onClickListener));
    }
}
