/*
 * Holder for the loading footer row; it wraps the binding's frame layout, and the adapter binds no
 * data to it.
 */
package app.archive.ui;

import app.ui.binding.ListItemBinding;

import org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder;

public final class PlaceholderViewHolder extends ItemViewHolder {

    public PlaceholderViewHolder(ListItemBinding binding) {
        super(binding.getFrameLayout());
    }
}
