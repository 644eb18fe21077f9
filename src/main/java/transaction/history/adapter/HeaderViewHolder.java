/*
 * Wraps a header binding so the adapter can set the section title on its text view.
 */
package transaction.history.adapter;

import app.binding.TextFrameBinding;

public final class HeaderViewHolder extends org.zakariya.stickyheaders.SectioningAdapter.HeaderViewHolder {
    public final TextFrameBinding binding;

    public HeaderViewHolder(TextFrameBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
