/*
 * Holds one horizontal recipient row: its DocumentItemBinding, whose constraint layout is the item
 * view, and the creating adapter, which onBindViewHolder hands to the row's click listener.
 */
package recipients.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.DocumentItemBinding;

public final class RecipientViewHolder extends ViewHolder {
    public final RecipientHorizontalAdapter adapter;
    public final DocumentItemBinding binding;

    public RecipientViewHolder(RecipientHorizontalAdapter adapter, DocumentItemBinding binding) {
        super(binding.getConstraintLayout());

        this.adapter = adapter;
        this.binding = binding;
    }

    public static final int defaultValue = 0;
}
