package app.purpose2;

import androidx.recyclerview.widget.s1_2;

import app.binding.RadioOptionBinding;

/**
 * Keeps the owning adapter so a click can reach its selectedIndex.
 */
public final class PurposeViewHolder extends s1_2 {
    public final PurposeAdapter adapter;
    public final RadioOptionBinding binding;

    public PurposeViewHolder(PurposeAdapter adapter, RadioOptionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
