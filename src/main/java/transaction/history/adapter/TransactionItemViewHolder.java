/*
 * Holds the bound views of one transaction row and makes the whole row clickable. The adapter
 * supplies the handler that the click listener is built with.
 */
package transaction.history.adapter;

import app.binding.RateDetailBinding;
import app.payout4.SwitchClickListener;
import app.ui.callbacks.DatePickedHandler;

public final class TransactionItemViewHolder extends org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder {

    public static final int ITEM_TYPE = 0;

    public final RateDetailBinding binding;

    public TransactionItemViewHolder(RateDetailBinding binding, DatePickedHandler datePickedHandler) {
        super(binding.getContentRoot());
        this.binding = binding;

        // The listener is attached once, when the holder is created, not on each bind. It is built
        // with this holder and the adapter's handler, so a recycled holder keeps the same listener
        // whatever row it shows.
        binding.getContentRoot().setOnClickListener(new SwitchClickListener(this, 20, datePickedHandler));
    }
}
