/*
 * Row holder for kind-0 country lists, keeping the owning adapter, the row binding and a copy of
 * the rows that CountryClickListener edits.
 */
package app.payout4;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ActivityNotificationBinding;

import java.util.List;

public final class CountryViewHolder extends ViewHolder {
    public final CountryAdapter adapter;
    public final ActivityNotificationBinding binding;
    /**
     * Set on each bind to a fresh copy of the adapter's rows; it is null before the first bind.
     */
    public List countries;

    public CountryViewHolder(
            CountryAdapter countryAdapter, ActivityNotificationBinding binding
    ) {
        super(binding.root);
        this.adapter = countryAdapter;
        this.binding = binding;
    }

}
