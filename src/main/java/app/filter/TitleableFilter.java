/*
 * Filtering runs in performFiltering, off the UI thread under Android's Filter contract, and
 * publishResults then runs on the UI thread, where it swaps the adapter's visible list and
 * refreshes the views; convertResultToString gives the text shown for a picked item.
 */
package app.filter;

import android.widget.Filter;

import com.ralremex.passenger.common.service.response.fin.Titleable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dropdown.TitleableDropdownAdapter;

/**
 * Filter of the titled dropdown: keeps the items whose title contains the typed text (ignoring
 * case); an empty text keeps them all. The result becomes the adapter's visible items.
 */
public final class TitleableFilter extends Filter {
    public final TitleableDropdownAdapter adapter;

    public TitleableFilter(TitleableDropdownAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<Titleable> matches;
        if (constraint == null || constraint.length() == 0) {
            // An empty query reuses the adapter's allItems list itself, so visibleItems then
            // refers to that same list.
            matches = adapter.allItems;
        } else {
            // Locale.ROOT keeps the case folding the same on every device; for example, the query
            // "Ab" matches the title "Cab".
            String query = constraint.toString().toLowerCase(Locale.ROOT);
            matches = new ArrayList<>();
            for (Titleable item : adapter.allItems) {
                if (item.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The unchecked cast holds because performFiltering always stores a List<Titleable> in
        // values.
        adapter.visibleItems = (List<Titleable>) results.values;
        adapter.notifyDataSetChanged();
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Anything that is not a Titleable falls back to Filter's default conversion.
        return resultValue instanceof Titleable ? ((Titleable) resultValue).getTitle() : super.convertResultToString(resultValue);
    }
}
