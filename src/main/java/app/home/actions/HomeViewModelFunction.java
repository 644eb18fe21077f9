/*
 * Transforms data for HomeViewModel's Rx chains, with the transform picked by the action number
 * given at construction. Action 0 maps a recipient list to UI models, and 2 hands a (payout
 * method, check-rate model) pair to SelectViewModelCombiner. Every other number, 1 included, turns
 * a (corridor, destinations) pair into the payout methods to offer. That path groups destinations
 * by country and keeps the first country's methods as a fallback. When the corridor is complete,
 * it narrows the result to the corridor's country and currency.
 */
package app.home.actions;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.destination.DestinationResponse;
import com.ralremex.passenger.common.service.response.destination.DestinationTransformerKt;
import com.ralremex.passenger.data.model.data.Corridor;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.ralremex.passenger.ui.main.home.HomeViewModel;

import app.format.AmountFormatter;
import app.ui3.UiUtils;
import world.WorldWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;

public final class HomeViewModelFunction implements io.reactivex.rxjava3.functions.Function {
    public final int action;
    public final HomeViewModel viewModel;

    public HomeViewModelFunction(HomeViewModel homeViewModel, int i) {
        this.action = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        switch (this.action) {
            case 0:
                {
                    List list = (List) obj;
                    return mapping.RecipientMapper.toUiModels(list, viewModel.worldWrapper);
                }
            case 2:
                {
                    // The home banner's destination event for the (payout method, check-rate model) pair, as SelectViewModelCombiner kind 2 builds it.
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    return new app.ui.payout.SelectViewModelCombiner(viewModel, 2).apply(pair.getFirst(), pair.getSecond());
                }
            default:
                {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    Corridor corridor = (Corridor) pair.getFirst();
                    List destinations = (List) pair.getSecond();
                    // Groups the raw destinations into a map with String keys, sorted by key,
                    // before they are paired with countries.
                    SortedMap<String, List<DestinationResponse>> map = DestinationTransformerKt.toSortedMapOfCountryAndPayout(destinations);
                    WorldWrapper worldWrapper = viewModel.worldWrapper;
                    List list = null;
                    // Each element pairs a CountryUiModel with its list of PayoutMethodUiModel, as
                    // the casts below read it.
                    ArrayList countries = UiUtils.toCountryPayoutPairs$default(map, worldWrapper, null, null, 14);
                    // Fallback result, taken from the first country, or empty when there is none. It
                    // is returned when the corridor is incomplete or its country is not found.
                    kotlin.Pair firstCountry = (kotlin.Pair) kotlin.collections.CollectionsKt.firstOrNull(countries);
                    List payoutMethods = firstCountry != null ? (List) firstCountry.getSecond() : new ArrayList<>();
                    // With a complete corridor, keep only the payout methods of its country and currency
                    if (!kotlin.text.StringsKt.isBlank(corridor.getCountryCode()) && !kotlin.text.StringsKt.isBlank(corridor.getCurrency()) && !kotlin.text.StringsKt.isBlank(corridor.getTermination())) {
                        Iterator iterator = countries.iterator();
                        Object found;
                        String countryCode;
                        String corridorCountryCode;
                        // Searches linearly for the first country whose code equals the corridor's
                        // code upper-cased in the English locale. A corridor code "ph" matches a
                        // country coded "PH", but a lower-case country code never matches. Running
                        // out of countries leaves found null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            countryCode = ((CountryUiModel) ((kotlin.Pair) found).getFirst()).countryCode;
                            corridorCountryCode = corridor.getCountryCode().toUpperCase(Locale.ENGLISH);
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(countryCode, corridorCountryCode));
                        kotlin.Pair match = (kotlin.Pair) found;
                        if (match != null) {
                            list = (List) match.getSecond();
                        }
                        // A country that isn't found leaves list null, so the first country's
                        // fallback is returned even for a complete corridor.
                        if (list != null) {
                            Iterable iterable = (Iterable) list;
                            ArrayList filtered = new ArrayList<>();
                            payoutMethods = filtered;
                            // Compares currency exactly, so a found country with no method in that
                            // currency yields an empty list, not the fallback. Example: with
                            // countries [(PH, [PHP, USD]), (VN, [VND])], corridor PH/PHP gives
                            // [PHP], while corridor JP gives [PHP, USD].
                            for (Object item : iterable) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((PayoutMethodUiModel) item).currency,
                                        corridor.getCurrency())) {
                                    filtered.add(item);
                                }
                            }
                        }
                        return payoutMethods;
                    }
                    return payoutMethods;
                }
        }
    }
}
