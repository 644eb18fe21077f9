/*
 * Holder for one archived transaction row: it keeps the row binding for the adapter to fill, and
 * sets the download button's click listener once, built from this holder, the handler and 4.
 */
package app.archive.ui;

import androidx.appcompat.widget.AppCompatImageView;
import app.payout4.SwitchClickListener;
import app.ui.binding.DialogViewBinding;
import app.ui.callbacks.DatePickedHandler;

import org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder;

public final class TransactionViewHolder extends ItemViewHolder {
    public final DialogViewBinding binding;

    public static final int viewType = 0;

    public TransactionViewHolder(DialogViewBinding binding, DatePickedHandler callback) {
        super(binding.getRoot());
        this.binding = binding;
        AppCompatImageView downloadButton = (AppCompatImageView) binding.downloadButton;
        downloadButton.setOnClickListener(new SwitchClickListener(this, 4, callback));
    }
}
