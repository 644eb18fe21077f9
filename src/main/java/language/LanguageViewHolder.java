package language;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.n_2;

import app.binding.PayoutMethodCurrencyBinding;
import app.payout4.SwitchClickListener;

/**
 * Holds the binding for one language row and makes the whole row clickable through the handler
 * passed in by the adapter.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final PayoutMethodCurrencyBinding binding;

    public LanguageViewHolder(PayoutMethodCurrencyBinding binding, n_2 onItemSelected) {
        super(binding.root);
        this.binding = binding;
        // The listener is set on the root view, so a tap anywhere on the row reaches the given
        // handler together with this holder.
        binding.root.setOnClickListener(new SwitchClickListener(this, 5, onItemSelected));
    }
}
