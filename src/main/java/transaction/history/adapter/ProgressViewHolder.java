/*
 * Item holder for the loading footer; it keeps no binding because nothing is bound to it.
 */
package transaction.history.adapter;

import app.ui.binding.ListItemBinding;

public final class ProgressViewHolder extends org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder {

    public ProgressViewHolder(ListItemBinding binding) {
        super(binding.getFrameLayout());
    }
}
