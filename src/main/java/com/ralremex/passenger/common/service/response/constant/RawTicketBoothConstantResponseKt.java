/*
 * Converts raw relationship type names into RelationshipType values, keeping company and
 * individual types in separate lists of a RelationshipTypesResponse.
 */
package com.ralremex.passenger.common.service.response.constant;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RawTicketBoothConstantResponseKt {

    /**
     * Package-private; both loops keep input order, so the nth raw name becomes the nth
     * RelationshipType.
     */
    static final RelationshipTypesResponse toRelationshipTypes(RawRelationshipTypesResponse relationshipTypes) {
        Iterable<String> iterable;
        iterable = (Iterable<String>) relationshipTypes.getCompany();
        ArrayList<RelationshipType> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<String> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // Each RelationshipType pairs the raw string with c_2.k applied to that same string.
            arrayList2.add(new RelationshipType(next, c_2.k(next)));
        }
        List<RelationshipType> companyTypes = arrayList2;

        // The individual pass reuses the same variables; companyTypes already refers to the first
        // list, so reassigning arrayList2 leaves it unchanged.
        iterable = (Iterable<String>) relationshipTypes.getIndividual();
        arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String next2 = iterator.next();
            arrayList2.add(new RelationshipType(next2, c_2.k(next2)));
        }
        List<RelationshipType> individualTypes = arrayList2;
        return new RelationshipTypesResponse(companyTypes, individualTypes);

    }
}
