/*
 * Holds the row binding, its context and the adapter that created it, for one bank account row in
 * a RecyclerView.
 */
package bankaccount3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WalletItemAdapter;
import app.ui.binding.ActivityNotificationBinding;

public final class BankAccountViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ActivityNotificationBinding binding;
    public final Context context;
    public final WalletItemAdapter presenter;

    static {
        // VIEW_TYPE and viewType are both 0.
        VIEW_TYPE = 0;
    }

    public BankAccountViewHolder(WalletItemAdapter presenter, ActivityNotificationBinding binding) {
        super(binding.root);
        this.presenter = presenter;
        this.binding = binding;
        // The context comes from the binding's root view, so it is the one that view was created
        // with.
        Context context = binding.root.getContext();
        this.context = context;
    }

    /** The view type under the name app.payout4.SwitchClickListener reads. */
    public static final int viewType = VIEW_TYPE;
}
