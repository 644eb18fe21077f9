package transaction.history.adapter;

import app.ui.binding.ListItemBinding;

/**
 * Footer row shown while loading. It keeps no binding because the footer has nothing to fill in.
 */
public final class ProgressViewHolder extends org.zakariya.stickyheaders.c_2 {

    public ProgressViewHolder(ListItemBinding binding) {
        super(binding.getFrameLayout());
    }
}
