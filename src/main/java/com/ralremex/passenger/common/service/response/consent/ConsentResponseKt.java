/*
 * Turns a list of agreements into consent entries sorted by rank, and names the consent state
 * strings "deleted", "allowed" and "expired".
 */
package com.ralremex.passenger.common.service.response.consent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.comparisons.ComparisonsKt;

public final class ConsentResponseKt {

    public static final String CURRENT_STATE_DELETED = "deleted";

    private static final String CURRENT_STATE_ALLOWED = "allowed";

    private static final String CURRENT_STATE_EXPIRED = "expired";

    public static final List<ConsentResponse> toConsentResponse(
            List<ConsentResponse.AgreementResponse> toConsentResponse) {
        Intrinsics.checkNotNullParameter(toConsentResponse, "<this>");
        Iterable<ConsentResponse.AgreementResponse> iterable = toConsentResponse;
        // The initial capacity equals the input size, since the input is a collection.
        ArrayList<ConsentResponse> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<ConsentResponse.AgreementResponse> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ConsentResponse.AgreementResponse it = iterator.next();
            // Each agreement gets the same starting values: 0, an empty string and false.
            arrayList.add(new ConsentResponse(0, it, "", false));
        }
        // Sorted by agreement rank.
        return CollectionsKt.sortedWith(
                arrayList,
                new Comparator<ConsentResponse>() {
                    @Override
                    public final int compare(ConsentResponse a, ConsentResponse b) {
                        ConsentResponse.AgreementResponse it = a.getAgreement();
                        ConsentResponse.AgreementResponse it2 = b.getAgreement();
                        // compareValues puts a null rank before any non-null one; sortedWith is
                        // stable, so agreements with equal ranks keep their input order, and it
                        // returns a new list without changing the input.
                        return ComparisonsKt.compareValues(it.getRank(), it2.getRank());
                    }
                });
    }
}
