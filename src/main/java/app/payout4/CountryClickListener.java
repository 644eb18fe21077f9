/*
 * Handles a click on one country row. It collapses every other country in the holder's row copy,
 * then either toggles the clicked country's expanded flag or, when that country has exactly one
 * payout method, passes the method to onSelect. The edited copy goes back to the owning
 * CountryAdapter through submitList, and the adapter rebinds from it. The action field picks the
 * holder type owner is cast to: 0 expects CountryViewHolder, which also filters rows against the
 * adapter's current items, and any other value expects ListItemViewHolder. A click on the position
 * equal to the adapter's lastIndex() then calls onSelectionDone with Unit.
 */
package app.payout4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.adapter.ListItemViewHolder;
import app.ui.util.UiUtils;
import app.util2.CollectionUtils;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class CountryClickListener implements View.OnClickListener {

    /**
     * CountryAdapter.onBindViewHolder sets this to 0 for kind-0 rows and to 1 otherwise. It must
     * match the runtime type of owner, or the cast in onClick fails.
     */
    public final int action;
    public final ViewHolder owner;
    /**
     * The adapter position captured at bind time. It indexes the holder's row copy, so it must lie
     * within that copy's size.
     */
    public final int position;

    public CountryClickListener(ViewHolder viewHolder, int i, int i2) {
        this.action = i2;
        this.owner = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Unit useful2 = Unit.INSTANCE;
        int action2 = this.action;
        int countryPosition = this.position;
        ViewHolder viewHolder = this.owner;
        switch (action2) {
            case 0:
                CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(countryViewHolder, "this$0");

                // Every row except the clicked one is rebuilt with copy(country, false). The
                // clicked row gets the toggled hasPayoutMethodsExpanded value in that same
                // argument, so only the clicked row can keep it set.
                int currentPosition = 0;
                for (Object obj : countryViewHolder.countries) {
                    int i3 = currentPosition + 1;
                    // A negative counter means the index wrapped past Integer.MAX_VALUE, and
                    // CollectionUtils.throwIndexOverflow is called for it.
                    if (currentPosition < 0) {
                        CollectionUtils.throwIndexOverflow();

                    } else {
                        Pair event = (Pair) obj;
                        CountryUiModel country = (CountryUiModel) event.getFirst();
                        if (currentPosition != countryPosition) {
                            // Calling set inside the for-each loop is allowed because it replaces
                            // an element without changing the list's structure.
                            countryViewHolder.countries.set(
                                    currentPosition,
                                    CountryPairs.withCountry(
                                            (Pair) countryViewHolder.countries.get(currentPosition),
                                            CountryUiModel.copy(country, false)
                                    )
                            );
                        }
                        currentPosition = i3;
                    }
                }
                Pair currentCountry = (Pair) countryViewHolder.countries.get(countryPosition);
                CountryUiModel currentCountry2 = (CountryUiModel) currentCountry.getFirst();
                List currentCountryAddressList = (List) currentCountry.getSecond();
                // With more than one method the nested list is toggled. With exactly one, that
                // method is chosen at once through onSelect and nothing is toggled. An empty
                // method list changes nothing, but the rows are still resubmitted.
                if (currentCountryAddressList.size() > 1) {
                    countryViewHolder.countries.set(countryPosition,
                            CountryPairs.withCountry(
                                    currentCountry,
                                    CountryUiModel.copy(
                                            currentCountry2,
                                            !currentCountry2.hasPayoutMethodsExpanded
                                    )));
                } else if (currentCountryAddressList.size() == 1) {
                    countryViewHolder.adapter.onSelect.invoke(CollectionsKt.first(currentCountryAddressList));

                }
                // A row is kept only where UiUtils.anyMatch finds a match for it in the adapter's
                // current items, and the kept rows become the holder's new row list.
                Iterable countries =
                        (Iterable) countryViewHolder.countries;
                ArrayList filteredCountries = new ArrayList();
                for (Object element : countries) {
                    Pair it =
                            (Pair) element;
                    if (UiUtils.anyMatch((Collection) countryViewHolder
                                    .adapter.items,
                            new androidx.work.n_2(it, 6))) {
                        filteredCountries.add(element);
                    }
                }
                ArrayList newCountriesAndPayoutUiModels = new ArrayList();
                CollectionsKt.toCollection(filteredCountries, newCountriesAndPayoutUiModels);
                countryViewHolder.countries = newCountriesAndPayoutUiModels;
                CountryAdapter
                        countryAdapter = countryViewHolder.adapter;
                // submitList applies the per-currency filter again and builds new pairs, so
                // ListAdapter diffs against fresh objects.
                countryAdapter.submitList(newCountriesAndPayoutUiModels);
                // The callback fires only when the clicked position equals lastIndex(), and it is
                // optional.
                if (countryPosition == countryViewHolder.adapter.lastIndex()) {
                    kotlin.jvm.functions.Function1 function1 = countryViewHolder.adapter.onSelectionDone;
                    if (function1 != null) {
                        function1.invoke(useful2);
                        return;
                    }
                    return;
                }
                return;
            default:
                ListItemViewHolder countryViewHolder2 = (ListItemViewHolder) viewHolder;

                Intrinsics.checkNotNullParameter(countryViewHolder2, "this$0");
                // Same collapse pass as action 0, run over ListItemViewHolder.items.
                int index = 0;
                for (Object obj2 : countryViewHolder2.items) {
                    int index2 = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();

                    } else {
                        CountryUiModel country2 = (CountryUiModel) ((Pair) obj2).getFirst();
                        if (index != countryPosition) {
                            countryViewHolder2.items.set(
                                    index,
                                    CountryPairs.withCountry(
                                            (Pair) ((ArrayList<Object>) countryViewHolder2.items).get(index),
                                            CountryUiModel.copy(country2, false)
                                    )
                            );
                        }
                        index = index2;
                    }
                }
                Pair countryWithMethods = (Pair) ((ArrayList<Object>) countryViewHolder2.items).get(countryPosition);
                CountryUiModel countryDetails = (CountryUiModel) countryWithMethods.getFirst();
                List methods = (List) countryWithMethods.getSecond();
                // Same rule as action 0: several methods toggle the row, and a single method is
                // selected directly.
                if (methods.size() > 1) {
                    countryViewHolder2.items.set(countryPosition,
                            CountryPairs.withCountry(
                                    countryWithMethods,
                                    CountryUiModel.copy(
                                            countryDetails,
                                            !countryDetails.hasPayoutMethodsExpanded
                                    )));
                } else if (methods.size() == 1) {
                    countryViewHolder2.adapter.onSelect.invoke(CollectionsKt.first(methods));

                }
                // Unlike action 0, nothing is filtered and the holder's own list object is passed
                // to submitList.
                CountryAdapter countryAdapter2 = countryViewHolder2.adapter;
                List list = countryViewHolder2.items;
                countryAdapter2.submitList(list);
                // For example, with 4 rows lastIndex() is 3 here, so only a click on the fourth
                // row calls onSelectionDone.
                if (countryPosition == countryViewHolder2.adapter.lastIndex()) {
                    kotlin.jvm.functions.Function1 function12 = countryViewHolder2.adapter.onSelectionDone;
                    if (function12 != null) {
                        function12.invoke(useful2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
