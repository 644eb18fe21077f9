/*
 * Groups destination responses by country into a map sorted by country key. A first pass keeps the
 * first destination seen for each distinct country, and a second seeds an empty list for each such
 * country. A nested pass then scans the full input once per distinct country and appends every
 * matching destination, so each list keeps input order. The HashMap is finally copied into a
 * TreeMap, which orders keys by natural string order.
 */
package com.ralremex.passenger.common.service.response.destination;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class DestinationTransformerKt {
    public static final SortedMap<String, List<DestinationResponse>> toSortedMapOfCountryAndPayout(List<DestinationResponse> destinations) {
        Iterable countriesIterable;
        Iterable source = (Iterable) destinations;
        Set set = new HashSet();
        Collection distinctByCountry = new ArrayList();
        for (Object element : source) {
            Object candidate = element;
            DestinationResponse destination = (DestinationResponse) candidate;
            Object country = destination.getCountry();
            // set.add returns false for a country already seen, so only the first destination of
            // each country passes into distinctByCountry.
            if (set.add(country))
                distinctByCountry.add(candidate);
        }
        source = (Iterable) distinctByCountry;
        countriesIterable = source;
        Map<String, List<DestinationResponse>> map = new HashMap<>();
        for (Object element : countriesIterable) {
            DestinationResponse destinationItem = (DestinationResponse) element;
            map.put(destinationItem.getCountry(), new ArrayList());
        }
        Iterable distinctDestinations = (Iterable) distinctByCountry;
        // Example: input [A(TH), B(MM), C(TH)] gives the distinct list [A, B]; this loop fills TH
        // with [A, C] and MM with [B], and the result iterates MM before TH.
        for (Object element : distinctDestinations) {
            DestinationResponse item = (DestinationResponse) element;
            Iterable allDestinations = destinations;
            for (Object other : allDestinations) {
                DestinationResponse payout = (DestinationResponse) other;
                if (Intrinsics.areEqual(item.getCountry(), payout.getCountry()) &&
                        map.get(item.getCountry()) != null)
                    map.get(item.getCountry()).add(payout);
            }
        }
        return new TreeMap<>(map);
    }
}
