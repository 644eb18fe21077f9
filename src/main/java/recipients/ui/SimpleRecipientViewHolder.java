/*
 * Holds one simple recipient row: its AdvancedCheckRateBinding, whose rootLayout is the item view,
 * and the owning adapter, which onBindViewHolder passes to the row's click listener.
 */
package recipients.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.AdvancedCheckRateBinding;

public final class SimpleRecipientViewHolder extends ViewHolder {
    public final SimpleRecipientAdapter adapter;
    public final AdvancedCheckRateBinding binding;

    public SimpleRecipientViewHolder(SimpleRecipientAdapter adapter, AdvancedCheckRateBinding binding) {

        super(binding.rootLayout);

        this.adapter = adapter;
        this.binding = binding;
    }

    public static final int defaultValue = 0;
}
