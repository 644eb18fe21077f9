/*
 * Turns lists of constant responses into choices for a UI. Gender, marital status, relationship
 * type and resident status each become OptionItemUiModel entries of id, name and false, and
 * occupations become a plain list of names. Each method walks its input once in order, so the
 * output has the same size and order, and it sizes the ArrayList up front via
 * collectionSizeOrDefault.
 */
package com.ralremex.passenger.data.model.uimodel;

import com.ralremex.passenger.common.service.response.constant.GenderResponse;
import com.ralremex.passenger.common.service.response.constant.MaritalStatusResponse;
import com.ralremex.passenger.common.service.response.constant.OccupationResponse;
import com.ralremex.passenger.common.service.response.constant.RelationshipType;
import com.ralremex.passenger.common.service.response.constant.ResidentStatusResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OptionItemUiModelKt {
    public static final List<OptionItemUiModel> toGenderOptionItemUiModels(List<GenderResponse> list) {
        // collectionSizeOrDefault returns the list's size, or 10 for a non-Collection Iterable, so
        // the ArrayList rarely needs to grow. An empty input gives an empty, non-null list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GenderResponse genderResponse : list) {
            // Every item starts with false as its third argument. Duplicate ids or names in the
            // input are kept, not merged.
            arrayList.add(new OptionItemUiModel(genderResponse.getGenderId(), genderResponse.getGenderName(), false));
        }
        return arrayList;
    }

    public static final List<OptionItemUiModel> toMaritalStatusOptionItemUiModels(List<MaritalStatusResponse> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MaritalStatusResponse maritalStatusResponse : list) {
            arrayList.add(new OptionItemUiModel(maritalStatusResponse.getMaritalStatusId(), maritalStatusResponse.getMaritalStatusName(), false));
        }
        return arrayList;
    }

    /**
     * Unlike the other four methods, this returns only the occupation names as strings, so any id
     * is dropped and callers match by text.
     */
    public static final List<String> toOccupationOptionItemUiModels(List<OccupationResponse> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (OccupationResponse occupationResponse : list) {
            arrayList.add(occupationResponse.getOccupationName());
        }
        return arrayList;
    }

    public static final List<OptionItemUiModel> toRelationshipTypeOptionItemUiModels(List<RelationshipType> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RelationshipType relationshipType : list) {
            // Relationship types use the same id, name and false shape as the other option lists.
            arrayList.add(new OptionItemUiModel(relationshipType.getRelationshipTypeId(), relationshipType.getRelationshipTypeName(), false));
        }
        return arrayList;
    }

    public static final List<OptionItemUiModel> toResidentStatusOptionItemUiModels(List<ResidentStatusResponse> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ResidentStatusResponse residentStatusResponse : list) {
            arrayList.add(new OptionItemUiModel(residentStatusResponse.getResidentStatusId(), residentStatusResponse.getResidentStatusName(), false));
        }
        return arrayList;
    }
}
