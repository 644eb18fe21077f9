package app.archive.ui;

import app.binding.TextFrameBinding;

import org.zakariya.stickyheaders.b_2;

/**
 * Holder for a section header. The adapter writes the formatted header into binding.textView.
 */
public final class HeaderViewHolder extends b_2 {
    public final TextFrameBinding binding;

    public HeaderViewHolder(TextFrameBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
