/*
 * Holds a row's view binding and its CountryAdapter, and uses the binding's root view as the row
 * view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.payout4.CountryAdapter;
import app.ui.binding.ActivityNotificationBinding;

import java.util.ArrayList;

public final class ListItemViewHolder extends ViewHolder {
    public static final int defaultViewType = 0;
    public final CountryAdapter adapter;
    public final ActivityNotificationBinding data;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ArrayList items;

    public ListItemViewHolder(CountryAdapter countryAdapter, ActivityNotificationBinding binding) {
        super(binding.rootView);
        this.adapter = countryAdapter;
        this.data = binding;
    }
}
