/*
 * Keeps the binding of an announcement notification row and sends a tap anywhere on the row to the
 * given listener, through a SwitchClickListener with case 14.
 */
package app.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.payout4.SwitchClickListener;
import app.binding.TwoLineItemBinding;

public final class AnnouncementNotificationViewHolder extends RecyclerView.ViewHolder {

    public final TwoLineItemBinding binding;
    public static final int TYPE_ANNOUNCEMENT = 0;

    public AnnouncementNotificationViewHolder(TwoLineItemBinding binding, final ItemClickAction listener) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new SwitchClickListener(this, 14, listener));
    }
}
