/*
 * Holds one purpose row's binding and the adapter that created it, which the click listener reads
 * to find selectedIndex and to notify rows.
 */
package app.purpose2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.RadioOptionBinding;

public final class PurposeViewHolder extends ViewHolder {
    public final PurposeAdapter adapter;
    public final RadioOptionBinding binding;

    public PurposeViewHolder(PurposeAdapter adapter, RadioOptionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
