/*
 * Holds one swipe-to-delete recipient row and sets its two click targets once, when the holder is
 * created. The inner recipient layout gets a SwitchClickListener built with dispatchLambda, and
 * the delete frame gets one built with the DatePickedHandler. Both listeners receive this holder
 * rather than an item, so they are not rebuilt on bind.
 */
package recipients.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import app.ui.callbacks.DatePickedHandler;
import app.binding.AdvancedCheckRateBinding;
import app.payout4.SwitchClickListener;
import app.ui.binding.DocumentItemBinding;

public final class SwipeRecipientViewHolder extends ViewHolder {
    public final DocumentItemBinding binding;

    public SwipeRecipientViewHolder(DocumentItemBinding binding, n_2 dispatchLambda, DatePickedHandler datePickedHandler) {
        // The binding's root must be a SwipeRevealLayout, or this cast throws; that layout becomes
        // the item view.
        super((SwipeRevealLayout) binding.rootView);

        this.binding = binding;

        ((AdvancedCheckRateBinding) binding.redoButton).rootLayout.setOnClickListener(new SwitchClickListener(this, 8, dispatchLambda));
        ((FrameLayout) binding.useButton).setOnClickListener(new SwitchClickListener(this, 9, datePickedHandler));
    }

    public static final int defaultValue = 0;
}
