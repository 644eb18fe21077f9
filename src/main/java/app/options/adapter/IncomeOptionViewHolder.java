/*
 * Keeps one income-option row: the layout root goes to ViewHolder, while the binding and owning
 * adapter stay for onBindViewHolder and its click listener.
 */
package app.options.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ListItemBinding;

public final class IncomeOptionViewHolder extends ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final IncomeOptionAdapter adapter;
    public final ListItemBinding binding;

    public IncomeOptionViewHolder(IncomeOptionAdapter adapter, ListItemBinding binding) {
        super(binding.getConstraintLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
