package app.archive.ui;

import app.ui.binding.ListItemBinding;

import org.zakariya.stickyheaders.c_2;

/**
 * Holder for a null entry in a section. It shows the footer layout and binds no data.
 */
public final class PlaceholderViewHolder extends c_2 {

    public PlaceholderViewHolder(ListItemBinding binding) {
        super(binding.getFrameLayout());
    }
}
