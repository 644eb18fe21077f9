/*
 * Provides a RecyclerView holder in two forms: one on a simple text item whose content layout
 * forwards clicks to an OnboardingCallback, and one on a list-item footer with no listener, which
 * the wallet history adapter creates for view type 0.
 */
package app.wallet;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleTextItemBinding;
import app.nav.visa.OnboardingCallback;
import app.payout4.SwitchClickListener;
import app.ui.binding.ListItemBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ACTION = 0;

    public ActionViewHolder(SimpleTextItemBinding simpleTextItemBinding, OnboardingCallback onboardingCallback) {
        super(simpleTextItemBinding.root);
        // The listener is set once here, so rebinding the holder keeps the same callback.
        simpleTextItemBinding.contentLayout.setOnClickListener(new SwitchClickListener(this, 25, onboardingCallback));
    }

    public ActionViewHolder(ListItemBinding listItemBinding) {
        // Only the frame layout is kept; this form needs no binding afterwards.
        super(listItemBinding.getFrameLayout());
    }
}
