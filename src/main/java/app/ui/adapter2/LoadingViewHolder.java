/*
 * Wraps the frame layout of the list footer binding, which the adapter shows as its loading row.
 */
package app.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(ListItemBinding binding) {
        super(binding.getFrameLayout());
    }
}
