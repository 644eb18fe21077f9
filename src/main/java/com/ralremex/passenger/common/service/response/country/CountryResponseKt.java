/*
 * Converts lists of country responses into name lists or filtered country lists, choosing
 * countries by their ISO code. Each method builds fresh ArrayLists and keeps the input order. The
 * two methods that exclude "TH" filter first and then map the remaining countries to names. The
 * Other variant then appends one literal entry at the end.
 */
package com.ralremex.passenger.common.service.response.country;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountryResponseKt {
    /**
     * Label for the final extra choice; toCountryNamesWithOther appends the same text as a literal
     * rather than reading this constant.
     */
    public static final String OTHER = "Other";

    public static final List<String> toCountryNames(List<CountryResponse> countries) {
        Iterable source = (Iterable) countries;
        // collectionSizeOrDefault presizes the list to the input size when the input is a
        // Collection, and to 10 otherwise.
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object item : source) {
            CountryResponse country = (CountryResponse) item;
            names.add(country.getName());
        }
        return (List) names;
    }

    public static final List<CountryResponse> toCountryMyanmar(List<CountryResponse> countries) {
        Iterable source = (Iterable) countries;
        Collection filtered = new ArrayList();
        for (Object element : source) {
            CountryResponse country = (CountryResponse) element;
            // Keeps only entries whose ISO code equals "MM"; areEqual accepts a null code, which
            // simply fails to match.
            if (Intrinsics.areEqual(country.getIsoCode(), "MM"))
                filtered.add(element);
        }
        return (List) filtered;
    }

    public static final List<String> toCountryNamesWithOutThai(List<CountryResponse> countries) {
        Iterable source = (Iterable) countries;
        Collection destination = new ArrayList();
        for (Object element : source) {
            CountryResponse country = (CountryResponse) element;
            // A null ISO code is not equal to "TH", so such countries are kept and their names
            // appear in the result.
            if (!Intrinsics.areEqual(country.getIsoCode(), "TH"))
                destination.add(element);
        }
        source = (Iterable) destination;
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object item : source) {
            CountryResponse country = (CountryResponse) item;
            destination.add(country.getName());
        }
        return (List) destination;
    }

    /**
     * Example: codes [TH, MM, LA] with names A, B, C give [B, C, Other]; an empty input yields
     * just [Other].
     */
    public static final List<String> toCountryNamesWithOther(List<CountryResponse> countries) {
        Collection result = new ArrayList();
        Iterable source = (Iterable) countries;
        Collection destination = new ArrayList();
        for (Object element : source) {
            CountryResponse country = (CountryResponse) element;
            if (!Intrinsics.areEqual(country.getIsoCode(), "TH"))
                destination.add(element);
        }
        source = (Iterable) destination;
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object item : source) {
            CountryResponse country = (CountryResponse) item;
            destination.add(country.getName());
        }
        result.addAll((Collection) destination);
        result.add("Other");
        return (List) result;
    }
}
