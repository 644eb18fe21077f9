/*
 * An ArrayAdapter for Titleable dropdown items whose count and item lookups read visibleItems
 * rather than the list handed to super. visibleItems starts as the same list as allItems, so
 * replacing it changes what the dropdown shows while allItems keeps the full set.
 */
package app.dropdown;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.service.response.fin.Titleable;

import java.util.List;

import app.filter.TitleableFilter;
import kotlin.jvm.functions.Function1;

public final class TitleableDropdownAdapter extends ArrayAdapter<Titleable> {

    public final List<Titleable> allItems;
    /**
     * Not final, so it can be swapped. Both getCount and getItem read it, so they stay consistent
     * with each other.
     */
    public List<Titleable> visibleItems;

    public Function1 listener;

    public TitleableDropdownAdapter(Context context, List<Titleable> items) {
        super(context, R.layout.view_common_form_dropdown_item, items);
        this.allItems = items;
        this.visibleItems = items;
    }

    @Override
    public int getCount() {
        return this.visibleItems.size();
    }

    @Override
    public Titleable getItem(int index) {
        return this.visibleItems.get(index);
    }

    @Override
    public Filter getFilter() {
        // A new TitleableFilter is returned on every call, each given this adapter.
        return new TitleableFilter(this);
    }
}
