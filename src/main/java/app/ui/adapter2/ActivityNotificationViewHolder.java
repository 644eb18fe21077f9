/*
 * Keeps the binding of an activity notification row and sends a tap anywhere on the row to the
 * given listener, through a SwitchClickListener with case 13.
 */
package app.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.payout4.SwitchClickListener;
import app.ui.binding.ActivityNotificationBinding;

public final class ActivityNotificationViewHolder extends RecyclerView.ViewHolder {

    public final ActivityNotificationBinding binding;
    public static final int TYPE_ACTIVITY = 0;

    public ActivityNotificationViewHolder(ActivityNotificationBinding binding, final ItemClickAction listener) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new SwitchClickListener(this, 13, listener));
    }
}
