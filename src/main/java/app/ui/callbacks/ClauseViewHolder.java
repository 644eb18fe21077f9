package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConsentItemBinding;

/**
 * The {@link RecyclerView.ViewHolder} implementation for setting a single clause to a
 * clause item view.
 *
 * @property binding The {@link ConsentItemBinding} instance holding the item views
 */
public final class ClauseViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    /**
     * Built by ClauseAdapter from item_consent, so its fields hold clause views rather than radio
     * buttons.
     */
    public final ConsentItemBinding binding;

    public ClauseViewHolder(ConsentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
