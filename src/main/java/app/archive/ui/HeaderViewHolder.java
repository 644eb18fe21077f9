/*
 * Header row holder for the archive list; it keeps the text binding whose text view the adapter
 * fills with the section header.
 */
package app.archive.ui;

import app.binding.TextFrameBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

public final class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
    public final TextFrameBinding binding;

    public HeaderViewHolder(TextFrameBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
