/*
 * Maps between plain name strings and subdivision responses in both directions, keeping order and
 * size. Names become subdivisions with an empty first constructor argument, and subdivisions
 * become their names for display lists.
 */
package com.ralremex.passenger.common.service.response.country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountrySubdivisionResponseKt {
    public static final List<CountrySubdivisionResponse> toCountrySubdivisionResponse(List<String> names) {
        Iterable source = (Iterable) names;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object item : source) {
            String name = (String) item;
            // The first argument is always left empty, so converting back with toProvinceUiModels
            // keeps only the name.
            destination.add(new CountrySubdivisionResponse("", name));
        }
        return (List) destination;
    }

    public static final List<String> toProvinceUiModels(List<CountrySubdivisionResponse> subdivisions) {
        Iterable source = (Iterable) subdivisions;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object item : source) {
            CountrySubdivisionResponse subdivision = (CountrySubdivisionResponse) item;
            destination.add(subdivision.getName());
        }
        return (List) destination;
    }
}
